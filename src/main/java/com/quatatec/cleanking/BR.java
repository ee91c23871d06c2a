package com.quatatec.cleanking;

/* Binding variable ids in the form the data-binding compiler generates (written by hand); the same
   ids as the app's mapper lists. */
public class BR {
  public static final int _all = 0;

  public static final int stateColor = 1;

  public static final int scanName = 2;

  public static final int scanIconRes = 3;

  public static final int pos = 4;

  public static final int name = 5;

  public static final int state = 6;

  public static final int scanState = 7;
}
