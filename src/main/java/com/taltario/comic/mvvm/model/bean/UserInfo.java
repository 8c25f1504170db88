/*
 * Gathers the signed-in user's profile, VIP and reward state, and the session tokens in one
 * object. Every String getter returns "" for null, so a missing token reads as an empty string and
 * any logged-in check has to test for emptiness rather than null. Int fields read as 0 when never
 * set.
 */
package com.taltario.comic.mvvm.model.bean;

/**
 * Signed-in user, bound from JSON by field name; string getters return "" for null.
 */
public class UserInfo {

    public String id;
    /**
     * idnumber has its own getter, separate from getId; both return "" when their field is null.
     */
    public String idnumber;
    public String username;
    public String thumb;
    public String sign;
    public int sex;
    public int score;
    /**
     * isvip, auto_buy, todaySign and isNewUser are ints, not booleans, and read as 0 when never
     * set.
     */
    public int isvip;
    /**
     * Kept as a String and never parsed here; getVipetime gives "" when unset, so any date
     * comparison must parse it and handle the empty case itself.
     */
    public String vipetime;
    public int auto_buy;
    public int todaySign;
    public int taskRewardNotReceived;
    /**
     * Plain int with no bounds check; it is 0 until set.
     */
    public int watchAdUnlockChapterCount;
    public int isNewUser;
    /**
     * Both tokens sit beside the profile fields, so any copy or serialization of this object
     * carries them too; their getters never return null.
     */
    public String access_token;
    public String refresh_token;

    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIdnumber() {
        return idnumber == null ? "" : idnumber;
    }

    public void setIdnumber(String idnumber) {
        this.idnumber = idnumber;
    }

    public String getUsername() {
        return username == null ? "" : username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getThumb() {
        return thumb == null ? "" : thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getSign() {
        return sign == null ? "" : sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public int getIsvip() {
        return isvip;
    }

    public void setIsvip(int isvip) {
        this.isvip = isvip;
    }

    public String getVipetime() {
        return vipetime == null ? "" : vipetime;
    }

    public void setVipetime(String vipetime) {
        this.vipetime = vipetime;
    }

    public int getAuto_buy() {
        return auto_buy;
    }

    public void setAuto_buy(int auto_buy) {
        this.auto_buy = auto_buy;
    }

    public int getTodaySign() {
        return todaySign;
    }

    public void setTodaySign(int todaySign) {
        this.todaySign = todaySign;
    }

    public int getTaskRewardNotReceived() {
        return taskRewardNotReceived;
    }

    public void setTaskRewardNotReceived(int taskRewardNotReceived) {
        this.taskRewardNotReceived = taskRewardNotReceived;
    }

    public int getWatchAdUnlockChapterCount() {
        return watchAdUnlockChapterCount;
    }

    public void setWatchAdUnlockChapterCount(int watchAdUnlockChapterCount) {
        this.watchAdUnlockChapterCount = watchAdUnlockChapterCount;
    }

    public int getIsNewUser() {
        return isNewUser;
    }

    public void setIsNewUser(int isNewUser) {
        this.isNewUser = isNewUser;
    }

    public String getAccess_token() {
        return access_token == null ? "" : access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public String getRefresh_token() {
        return refresh_token == null ? "" : refresh_token;
    }

    public void setRefresh_token(String refresh_token) {
        this.refresh_token = refresh_token;
    }
}
