/*
 * Assigns fixed integer ids, 0 and 1, to two binding names.
 */
package zw.co.afrosoft.crisismodifier;

public class BR {
  public static final int _all = 0;

  public static final int viewModel = 1;
}
