package com.quatatec.cleanking.ui.tool.notify.event;

/**
 * EventBus event posted when a clean tool goes straight to the finish screen: an already open
 * finish screen closes itself so that only the new one stays.
 */
public class FinishCleanFinishActivityEvent {
}
