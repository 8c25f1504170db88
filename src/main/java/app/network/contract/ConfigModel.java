package app.network.contract;

/**
 * Model of the config endpoint (ConfigApi), filled by ConfigApiImpl.
 */
public interface ConfigModel {
}
