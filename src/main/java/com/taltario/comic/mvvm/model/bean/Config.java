/*
 * Holds app-wide settings: an ad switch, a service QQ contact string, version data, and
 * per-placement ad switches in AdDisplay. adDisplay starts as an empty AdDisplay with every switch
 * at 0, while version has no default. The serviceQQ getter maps null to "".
 */
package com.taltario.comic.mvvm.model.bean;

/**
 * App configuration from about/config_v3; adStatus 1 turns ads on.
 */
public class Config {

    public int adStatus;
    public String serviceQQ;
    /**
     * Unlike adDisplay, this stays null until set, so callers of getVersion must check for null.
     */
    public Version version;
    /**
     * Never null before the first config arrives, so the ad switches read as off.
     */
    public AdDisplay adDisplay = new AdDisplay();

    public int getAdStatus() {
        return adStatus;
    }

    public void setAdStatus(int adStatus) {
        this.adStatus = adStatus;
    }

    public String getServiceQQ() {
        return serviceQQ == null ? "" : serviceQQ;
    }

    public void setServiceQQ(String serviceQQ) {
        this.serviceQQ = serviceQQ;
    }

    public Version getVersion() {
        return version;
    }

    public void setVersion(Version version) {
        this.version = version;
    }

    public AdDisplay getAdDisplay() {
        return adDisplay;
    }

    /**
     * Accepts null, which replaces the default object and lets getAdDisplay return null; pass a
     * non-null AdDisplay to keep the non-null guarantee.
     */
    public void setAdDisplay(AdDisplay adDisplay) {
        this.adDisplay = adDisplay;
    }

    /**
     * Per-placement ad switches (1 = on); floatingAd is the ad slot id of the floating button, 0 = off.
     */
    public static class AdDisplay {

        /**
         * All four switches default to 0, so each placement stays off until a config sets it to 1.
         */
        public int ad887413910;
        public int ad945684934;
        public int ad945684964;
        public int ad946214166;
        public int floatingAd;

        public int getAd887413910() {
            return ad887413910;
        }

        public void setAd887413910(int ad887413910) {
            this.ad887413910 = ad887413910;
        }

        public int getAd945684934() {
            return ad945684934;
        }

        public void setAd945684934(int ad945684934) {
            this.ad945684934 = ad945684934;
        }

        public int getAd945684964() {
            return ad945684964;
        }

        public void setAd945684964(int ad945684964) {
            this.ad945684964 = ad945684964;
        }

        public int getAd946214166() {
            return ad946214166;
        }

        public void setAd946214166(int ad946214166) {
            this.ad946214166 = ad946214166;
        }

        public int getFloatingAd() {
            return floatingAd;
        }

        public void setFloatingAd(int floatingAd) {
            this.floatingAd = floatingAd;
        }
    }
}
