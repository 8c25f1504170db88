/*
 * Marker interface with no members; WechatLoginClick casts it to MainUserStateHolder.
 */
package app.account;

public interface UserStateHolder {
}
