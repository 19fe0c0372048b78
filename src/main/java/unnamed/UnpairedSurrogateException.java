package unnamed;

class UnpairedSurrogateException extends IllegalArgumentException {
    public UnpairedSurrogateException(int i, int i2) {
        // Message gives the bad index and the total length, in that order.
        super("Unpaired surrogate at index " + i + " of " + i2);
    }
}
