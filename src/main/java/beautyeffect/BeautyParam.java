package beautyeffect;

/**
 * One makeup part or style for the effect engine: its package path and strength (0-100); isStyle
 * marks a whole-look style package.
 */
public class BeautyParam {
    public String path;
    public int value;
    public boolean isStyle;

    public BeautyParam(String path, int value) {
        this.path = path;
        this.value = value;
    }
}
