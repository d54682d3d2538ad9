package unnamed;

/**
 * One mixing pass over the words of the CipherState that an implementation was built with. The
 * two arrays are part of the call's form only; the passes here read and write the state alone.
 */
interface BlockTransform {
    void transform(byte[] in, byte[] out);
}
