package unnamed;

/**
 * One lock screen theme: the drawable ids of the images on the keys A to D.
 */
public class ThemeItem {
    private final int imageA, imageB, imageC, imageD;

    public ThemeItem(int imageA, int imageB, int imageC, int imageD) {
        this.imageA = imageA;
        this.imageB = imageB;
        this.imageC = imageC;
        this.imageD = imageD;
    }

    public int getImageA() {
        return imageA;
    }

    public int getImageB() {
        return imageB;
    }

    public int getImageC() {
        return imageC;
    }

    public int getImageD() {
        return imageD;
    }
}
