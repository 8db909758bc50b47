/*
 * Groups fixed arrays of attribute ids, one per widget or theme, each filled once in its own
 * static block when the class loads. Every array keeps its ids in ascending order, and an id's
 * index belongs to the array it sits in. Several ids appear in more than one array, so editing one
 * array leaves the others unchanged. The fields are final, but their elements can still be
 * written, and any such write is seen by every reader.
 */
package res.attrs;

public abstract class ThemeAttrs {
    /**
     * Shares 2130903313 through 2130903318 with toolbarAttrs, and five more ids with
     * actionModeAttrs.
     */
    public static final int[] actionBarAttrs;
    static {
        actionBarAttrs = new int[] {
				2130903111, 2130903120, 2130903121, 2130903313, 2130903314, 2130903315, 2130903316,
				2130903317, 2130903318, 2130903359, 2130903389, 2130903390, 2130903425, 2130903521, 2130903528, 2130903534,
				2130903535, 2130903542, 2130903566, 2130903587, 2130903707, 2130903829, 2130903899, 2130903907, 2130903908,
				2130904055, 2130904059, 2130904170, 2130904182
			};
    }

    /**
     * One-entry array; its only id, 16842931, appears in no other array of this class.
     */
    public static final int[] actionBarLayoutAttrs;
    static {
        actionBarLayoutAttrs = new int[] {
				16842931
			};
    }

    public static final int[] actionMenuItemViewAttrs;
    static {
        actionMenuItemViewAttrs = new int[] {
				16843071
			};
    }

    /**
     * 2130903274 is the only id here that actionBarAttrs lacks.
     */
    public static final int[] actionModeAttrs;
    static {
        actionModeAttrs = new int[] {
				2130903111, 2130903120, 2130903274, 2130903521, 2130904059, 2130904182
			};
    }

    public static final int[] activityChooserViewAttrs;
    static {
        activityChooserViewAttrs = new int[] {
				2130903449, 2130903572
			};
    }

    /**
     * Its first id, 16842994, also sits at index 1 of viewStubAttrs.
     */
    public static final int[] alertDialogAttrs;
    static {
        alertDialogAttrs = new int[] {
				16842994, 2130903188, 2130903189, 2130903696, 2130903697, 2130903824, 2130903979,
				2130903981
			};
    }

    public static final int[] imageViewAttrs;
    static {
        imageViewAttrs = new int[] {
				16843033, 2130904003, 2130904168, 2130904169
			};
    }

    /**
     * Its first id, 16843074, also appears in switchAttrs, at index 2.
     */
    public static final int[] seekBarAttrs;
    static {
        seekBarAttrs = new int[] {
				16843074, 2130904164, 2130904165, 2130904166
			};
    }

    /**
     * Its first id, 16842804, also heads textViewAttrs; the other six occur only here.
     */
    public static final int[] textHelperAttrs;
    static {
        textHelperAttrs = new int[] {
				16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667
			};
    }

    /**
     * Shares four ids with textAppearanceAttrs at other positions: 2130903498 is index 16 here but
     * index 12 there, so an index read against one array cannot be reused for the other.
     */
    public static final int[] textViewAttrs;
    static {
        textViewAttrs = new int[] {
				16842804, 2130903105, 2130903106, 2130903107, 2130903108, 2130903109, 2130903408,
				2130903409, 2130903410, 2130903411, 2130903413, 2130903414, 2130903415, 2130903416, 2130903428, 2130903476,
				2130903498, 2130903508, 2130903610, 2130903689, 2130904101, 2130904138
			};
    }

    /**
     * The longest array here; it shares 16842926 with menuViewAttrs and 2130903534 with
     * actionBarAttrs.
     */
    public static final int[] appThemeAttrs;
    static {
        appThemeAttrs = new int[] {
				16842839, 16842926, 2130903043, 2130903044, 2130903045, 2130903046, 2130903047,
				2130903048, 2130903049, 2130903050, 2130903051, 2130903052, 2130903053, 2130903054, 2130903055, 2130903057,
				2130903058, 2130903059, 2130903060, 2130903061, 2130903062, 2130903063, 2130903064, 2130903065, 2130903066,
				2130903067, 2130903068, 2130903069, 2130903070, 2130903071, 2130903072, 2130903073, 2130903074, 2130903075,
				2130903082, 2130903084, 2130903085, 2130903086, 2130903087, 2130903104, 2130903146, 2130903181, 2130903182,
				2130903183, 2130903184, 2130903185, 2130903190, 2130903191, 2130903223, 2130903232, 2130903282, 2130903283,
				2130903284, 2130903285, 2130903286, 2130903287, 2130903288, 2130903295, 2130903296, 2130903302, 2130903330,
				2130903386, 2130903387, 2130903388, 2130903391, 2130903393, 2130903419, 2130903420, 2130903422, 2130903423,
				2130903424, 2130903534, 2130903560, 2130903692, 2130903693, 2130903694, 2130903695, 2130903698, 2130903699,
				2130903700, 2130903701, 2130903702, 2130903703, 2130903704, 2130903705, 2130903706, 2130903859, 2130903860,
				2130903861, 2130903898, 2130903900, 2130903915, 2130903917, 2130903918, 2130903919, 2130903951, 2130903954,
				2130903955, 2130903956, 2130903991, 2130903992, 2130904066, 2130904112, 2130904114, 2130904115, 2130904116,
				2130904118, 2130904119, 2130904120, 2130904121, 2130904131, 2130904132, 2130904184, 2130904185, 2130904186,
				2130904187, 2130904233, 2130904247, 2130904248, 2130904249, 2130904250, 2130904251, 2130904252, 2130904253,
				2130904254, 2130904255, 2130904256
			};
    }

    public static final int[] buttonBarLayoutAttrs;
    static {
        buttonBarLayoutAttrs = new int[] {
				2130903088
			};
    }

    public static final int[] checkedTextViewAttrs;
    static {
        checkedTextViewAttrs = new int[] {
				16843016, 2130903220, 2130903221, 2130903222
			};
    }

    public static final int[] compoundButtonAttrs;
    static {
        compoundButtonAttrs = new int[] {
				16843015, 2130903186, 2130903192, 2130903193
			};
    }

    /**
     * 16842927 also heads toolbarAttrs, 16842948 is in graphics.shape.AttrIds, and 2130903390 is
     * in actionBarAttrs.
     */
    public static final int[] linearLayoutAttrs;
    static {
        linearLayoutAttrs = new int[] {
				16842927, 16842948, 16843046, 16843047, 16843048, 2130903390, 2130903392, 2130903767,
				2130903975
			};
    }

    public static final int[] listPopupWindowAttrs;
    static {
        listPopupWindowAttrs = new int[] {
				16843436, 16843437
			};
    }

    /**
     * Five of its six ids reappear in menuItemAttrs; 16843232 is found only here.
     */
    public static final int[] menuGroupAttrs;
    static {
        menuGroupAttrs = new int[] {
				16842766, 16842960, 16843156, 16843230, 16843231, 16843232
			};
    }

    public static final int[] menuItemAttrs;
    static {
        menuItemAttrs = new int[] {
				16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233,
				16843234, 16843235, 16843236, 16843237, 16843375, 2130903056, 2130903076, 2130903078, 2130903090,
				2130903312, 2130903552, 2130903554, 2130903838, 2130903973, 2130904189
			};
    }

    public static final int[] menuViewAttrs;
    static {
        menuViewAttrs = new int[] {
				16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130903904,
				2130904053
			};
    }

    /**
     * 16843126 also appears in spinnerAttrs, at index 1.
     */
    public static final int[] popupWindowAttrs;
    static {
        popupWindowAttrs = new int[] {
				16843126, 16843465, 2130903846
			};
    }

    public static final int[] recycleListViewAttrs;
    static {
        recycleListViewAttrs = new int[] {
				2130903848, 2130903854
			};
    }

    /**
     * 16842970, first here, sits at index 1 of viewAttrs.
     */
    public static final int[] searchViewAttrs;
    static {
        searchViewAttrs = new int[] {
				16842970, 16843039, 16843296, 16843364, 2130903267, 2130903303, 2130903379,
				2130903515, 2130903556, 2130903612, 2130903912, 2130903913, 2130903949, 2130903950, 2130904054, 2130904063,
				2130904239
			};
    }

    /**
     * Its last id, 2130903899, also appears in actionBarAttrs and toolbarAttrs.
     */
    public static final int[] spinnerAttrs;
    static {
        spinnerAttrs = new int[] {
				16842930, 16843126, 16843131, 16843362, 2130903899
			};
    }

    public static final int[] switchAttrs;
    static {
        switchAttrs = new int[] {
				16843044, 16843045, 16843074, 2130903978, 2130903997, 2130904064, 2130904065,
				2130904067, 2130904158, 2130904159, 2130904160, 2130904193, 2130904200, 2130904201
			};
    }

    /**
     * Its first id, 16842901, also heads graphics.shape.AttrIds.
     */
    public static final int[] textAppearanceAttrs;
    static {
        textAppearanceAttrs = new int[] {
				16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106,
				16843107, 16843108, 16843692, 16844165, 2130903498, 2130903508, 2130904101, 2130904138
			};
    }

    public static final int[] toolbarAttrs;
    static {
        toolbarAttrs = new int[] {
				16842927, 16843072, 2130903187, 2130903275, 2130903276, 2130903313, 2130903314,
				2130903315, 2130903316, 2130903317, 2130903318, 2130903707, 2130903708, 2130903743, 2130903768, 2130903826,
				2130903827, 2130903899, 2130904055, 2130904057, 2130904058, 2130904170, 2130904174, 2130904175, 2130904176,
				2130904177, 2130904178, 2130904179, 2130904180, 2130904181
			};
    }

    public static final int[] viewAttrs;
    static {
        viewAttrs = new int[] {
				16842752, 16842970, 2130903850, 2130903853, 2130904150
			};
    }

    /**
     * None of its three ids occurs in any other array of this class.
     */
    public static final int[] backgroundAttrs;
    static {
        backgroundAttrs = new int[] {
				16842964, 2130903122, 2130903123
			};
    }

    /**
     * 16842960 also appears in menuGroupAttrs and menuItemAttrs.
     */
    public static final int[] viewStubAttrs;
    static {
        viewStubAttrs = new int[] {
				16842960, 16842994, 16842995
			};
    }
}
