package unnamed;

/** An in-list ad slot: the ad position id requested for it and the position's display name. */
public class AdPositionIdBean {
    public String adPositionId;
    public String adPositionName;
}
