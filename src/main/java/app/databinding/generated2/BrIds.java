/*
 * Holds six integer binding ids, 0 through 5, declared out of numeric order.
 */
package app.databinding.generated2;

public class BrIds {
  public static final int BR_ID_3 = 3;

  public static final int BR_ID_4 = 4;

  public static final int BR_ID_0 = 0;

  public static final int BR_ID_2 = 2;

  public static final int BR_ID_1 = 1;

  public static final int BR_ID_5 = 5;
}
