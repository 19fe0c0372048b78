package unnamed;

/**
 * Ways a number can be encoded; declaration order fixes each ordinal.
 */
public enum NumberEncoding {
   DEFAULT,
   SIGNED,
   FIXED;
}
