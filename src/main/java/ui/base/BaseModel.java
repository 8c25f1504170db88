package ui.base;

/**
 * Base of the Retrofit-backed models (app.network.api.*Impl); each holds its own api proxy.
 */
public class BaseModel {
}
