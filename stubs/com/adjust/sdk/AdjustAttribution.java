// Stand-in for the Adjust SDK: attribution data; a run fills the fields.
package com.adjust.sdk;

public class AdjustAttribution {
    public String trackerToken;
    public String trackerName;
    public String network;
    public String campaign;
    public String adgroup;
    public String creative;
    public String clickLabel;
    public String adid;

    @Override
    public String toString() {
        return "trackerToken=" + trackerToken + " trackerName=" + trackerName + " network=" + network
                + " campaign=" + campaign + " adgroup=" + adgroup + " creative=" + creative
                + " clickLabel=" + clickLabel + " adid=" + adid;
    }
}
