package ads.mediation;

/**
 * The options that AdsClientBuilder takes for the ads API client.
 */
final class ClientOptions {
}
