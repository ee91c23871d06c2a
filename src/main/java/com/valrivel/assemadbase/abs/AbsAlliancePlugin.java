package com.valrivel.assemadbase.abs;

import com.valrivel.assemadbase.model.AdInfoModel;

/** A union (ad network) plug-in: its app id, its SDK start-up, and its ad for a strategy. */
public abstract class AbsAlliancePlugin {
    public String allianceAppId;

    public abstract void init();

    /** The union's ad for this model's ad type, or null when the union has none of that type. */
    public abstract AbsBaseAd createAd(AdInfoModel adInfoModel);
}
