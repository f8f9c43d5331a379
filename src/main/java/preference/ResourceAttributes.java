/*
 * Static int arrays named after preference types, each sorted in ascending order; the abstract
 * class holds nothing else.
 */
package preference;

public abstract class ResourceAttributes {
    /**
     * The arrays are public and mutable, so any code that reads them by position depends on this
     * exact order.
     */
    public static final int[] checkBoxPreferenceAttrs = {16843247, 16843248, 16843249, 2130903241, 2130903656, 2130903657};
    public static final int[] multiSelectListPreferenceAttrs = {16843250, 16843251, 16843252, 16843253, 16843254, 16843255, 2130903234, 2130903235, 2130903236, 2130903240, 2130903500, 2130903543};
    public static final int[] seekBarPreferenceAttrs = {2130903748};
    public static final int[] preferenceThemeAttrs = {16842930, 16843256, 2130903274, 2130903275, 2130903748};
    /**
     * preferenceFragmentAttrs equals the first four values of preferenceThemeAttrs; the theme
     * array adds 2130903748, which is also the only value in seekBarPreferenceAttrs.
     */
    public static final int[] preferenceFragmentAttrs = {16842930, 16843256, 2130903274, 2130903275};
    public static final int[] preferenceGroupAttrs = {16842754, 16842765, 16842766, 16842994, 16843233, 16843238, 16843240, 16843241, 16843242, 16843243, 16843244, 16843245, 16843246, 16843491, 16844124, 16844129, 2130903086, 2130903088, 2130903227, 2130903230, 2130903271, 2130903272, 2130903318, 2130903339, 2130903340, 2130903357, 2130903359, 2130903369, 2130903512, 2130903530, 2130903612, 2130903617, 2130903625, 2130903655, 2130903707, 2130903764};
    public static final int[] preferenceHeaderAttrs = {16843239, 2130903355, 2130903513};
    public static final int[] dialogPreferenceAttrs = {16843039, 16843040, 2130903462, 2130903464};
    public static final int[] preferenceAttrs = {16842994, 16843062, 2130903081, 2130903469, 2130903609, 2130903621, 2130903746};
    /**
     * switchPreferenceAttrs and listPreferenceAttrs hold the same ten values in the same order,
     * and checkBoxPreferenceAttrs holds six of those ten.
     */
    public static final int[] switchPreferenceAttrs = {16843247, 16843248, 16843249, 16843627, 16843628, 2130903241, 2130903656, 2130903657, 2130903664, 2130903665};
    public static final int[] listPreferenceAttrs = {16843247, 16843248, 16843249, 16843627, 16843628, 2130903241, 2130903656, 2130903657, 2130903664, 2130903665};
}
