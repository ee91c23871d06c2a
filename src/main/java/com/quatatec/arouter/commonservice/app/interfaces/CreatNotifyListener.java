package com.quatatec.arouter.commonservice.app.interfaces;

/** Told when the resident weather notification could not be built or shown. */
public interface CreatNotifyListener {
    void creatFail();
}
