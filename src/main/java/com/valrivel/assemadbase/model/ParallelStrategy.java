package com.valrivel.assemadbase.model;

/** Where one Midas ad comes from: the union and the slot id on that union. */
public class ParallelStrategy {
    /** Slot (code) id on the union. */
    public String adId;
    /** Union name, e.g. "wanyu". */
    public String adUnion;
}
