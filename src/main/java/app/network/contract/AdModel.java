package app.network.contract;

/**
 * Model of the ad endpoint (AdApi), filled by AdApiImpl.
 */
public interface AdModel {
}
