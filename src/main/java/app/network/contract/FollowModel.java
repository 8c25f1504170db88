package app.network.contract;

/**
 * Model of the shelf endpoints (FollowApi), filled by FollowApiImpl.
 */
public interface FollowModel {
}
