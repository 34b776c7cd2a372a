package bj.android.jetpackmvvm;

/**
 * Ids of the data-binding variables used in this module's layouts; 0 stands for every property.
 */
public class BR {
  public static final int _all = 0;

  public static final int click = 1;

  public static final int view = 2;

  public static final int viewmodel = 3;

  public static final int vm = 4;
}
