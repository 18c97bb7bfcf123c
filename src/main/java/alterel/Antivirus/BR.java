/*
 * Integer ids for bindable properties, each equal to the index of its name in the key table of
 * DataBinderMapperImpl.
 */
package alterel.Antivirus;

public class BR {
  public static final int _all = 0;
  
  public static final int callback = 1;
  
  public static final int position = 2;
  
  public static final int videoEntity = 3;
  
  public static final int videoPlayer = 4;
}
