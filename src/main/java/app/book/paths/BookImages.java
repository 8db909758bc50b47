package app.book.paths;

/**
 * The class is abstract and holds only constants, so it is used solely through its static fields.
 * Adding an image here does not add it to ResourceLists.bookImageList, which has to be edited as
 * well.
 */
public abstract class BookImages {
    /**
     * Three images in folder 2_HongEn: fields hongEn1 to hongEn3 map to files hongen_1.jpg to
     * hongen_3.jpg.
     */
    public static final ResPath hongEn1 = new ResPath("hongen_1.jpg", "Datas/0_Books/2_HongEn/img/hongen_1.jpg");
    public static final ResPath hongEn2 = new ResPath("hongen_2.jpg", "Datas/0_Books/2_HongEn/img/hongen_2.jpg");
    public static final ResPath hongEn3 = new ResPath("hongen_3.jpg", "Datas/0_Books/2_HongEn/img/hongen_3.jpg");
    /**
     * Twelve images in 3_RenJiao follow the pattern renJiaoX_Y for file rg_X-Y.jpg, with X from 1
     * to 6 and Y either 1 or 2. For example, renJiao4_2 points at
     * Datas/0_Books/3_RenJiao/img/rg_4-2.jpg.
     */
    public static final ResPath renJiao1_1 = new ResPath("rg_1-1.jpg", "Datas/0_Books/3_RenJiao/img/rg_1-1.jpg");
    public static final ResPath renJiao1_2 = new ResPath("rg_1-2.jpg", "Datas/0_Books/3_RenJiao/img/rg_1-2.jpg");
    public static final ResPath renJiao2_1 = new ResPath("rg_2-1.jpg", "Datas/0_Books/3_RenJiao/img/rg_2-1.jpg");
    public static final ResPath renJiao2_2 = new ResPath("rg_2-2.jpg", "Datas/0_Books/3_RenJiao/img/rg_2-2.jpg");
    public static final ResPath renJiao3_1 = new ResPath("rg_3-1.jpg", "Datas/0_Books/3_RenJiao/img/rg_3-1.jpg");
    public static final ResPath renJiao3_2 = new ResPath("rg_3-2.jpg", "Datas/0_Books/3_RenJiao/img/rg_3-2.jpg");
    public static final ResPath renJiao4_1 = new ResPath("rg_4-1.jpg", "Datas/0_Books/3_RenJiao/img/rg_4-1.jpg");
    public static final ResPath renJiao4_2 = new ResPath("rg_4-2.jpg", "Datas/0_Books/3_RenJiao/img/rg_4-2.jpg");
    public static final ResPath renJiao5_1 = new ResPath("rg_5-1.jpg", "Datas/0_Books/3_RenJiao/img/rg_5-1.jpg");
    public static final ResPath renJiao5_2 = new ResPath("rg_5-2.jpg", "Datas/0_Books/3_RenJiao/img/rg_5-2.jpg");
    public static final ResPath renJiao6_1 = new ResPath("rg_6-1.jpg", "Datas/0_Books/3_RenJiao/img/rg_6-1.jpg");
    public static final ResPath renJiao6_2 = new ResPath("rg_6-2.jpg", "Datas/0_Books/3_RenJiao/img/rg_6-2.jpg");
    /**
     * The same twelve-image pattern applies to folder 4_SuJiao with file prefix sj_, so suJiao3_1
     * maps to sj_3-1.jpg.
     */
    public static final ResPath suJiao1_1 = new ResPath("sj_1-1.jpg", "Datas/0_Books/4_SuJiao/img/sj_1-1.jpg");
    public static final ResPath suJiao1_2 = new ResPath("sj_1-2.jpg", "Datas/0_Books/4_SuJiao/img/sj_1-2.jpg");
    public static final ResPath suJiao2_1 = new ResPath("sj_2-1.jpg", "Datas/0_Books/4_SuJiao/img/sj_2-1.jpg");
    public static final ResPath suJiao2_2 = new ResPath("sj_2-2.jpg", "Datas/0_Books/4_SuJiao/img/sj_2-2.jpg");
    public static final ResPath suJiao3_1 = new ResPath("sj_3-1.jpg", "Datas/0_Books/4_SuJiao/img/sj_3-1.jpg");
    public static final ResPath suJiao3_2 = new ResPath("sj_3-2.jpg", "Datas/0_Books/4_SuJiao/img/sj_3-2.jpg");
    public static final ResPath suJiao4_1 = new ResPath("sj_4-1.jpg", "Datas/0_Books/4_SuJiao/img/sj_4-1.jpg");
    public static final ResPath suJiao4_2 = new ResPath("sj_4-2.jpg", "Datas/0_Books/4_SuJiao/img/sj_4-2.jpg");
    public static final ResPath suJiao5_1 = new ResPath("sj_5-1.jpg", "Datas/0_Books/4_SuJiao/img/sj_5-1.jpg");
    public static final ResPath suJiao5_2 = new ResPath("sj_5-2.jpg", "Datas/0_Books/4_SuJiao/img/sj_5-2.jpg");
    public static final ResPath suJiao6_1 = new ResPath("sj_6-1.jpg", "Datas/0_Books/4_SuJiao/img/sj_6-1.jpg");
    public static final ResPath suJiao6_2 = new ResPath("sj_6-2.jpg", "Datas/0_Books/4_SuJiao/img/sj_6-2.jpg");
    /**
     * The pattern repeats for folder 5_BeiShiDa, where the field prefix beiShiDa maps to the file
     * prefix bsd_, so beiShiDa6_2 maps to bsd_6-2.jpg.
     */
    public static final ResPath beiShiDa1_1 = new ResPath("bsd_1-1.jpg", "Datas/0_Books/5_BeiShiDa/img/bsd_1-1.jpg");
    public static final ResPath beiShiDa1_2 = new ResPath("bsd_1-2.jpg", "Datas/0_Books/5_BeiShiDa/img/bsd_1-2.jpg");
    public static final ResPath beiShiDa2_1 = new ResPath("bsd_2-1.jpg", "Datas/0_Books/5_BeiShiDa/img/bsd_2-1.jpg");
    public static final ResPath beiShiDa2_2 = new ResPath("bsd_2-2.jpg", "Datas/0_Books/5_BeiShiDa/img/bsd_2-2.jpg");
    public static final ResPath beiShiDa3_1 = new ResPath("bsd_3-1.jpg", "Datas/0_Books/5_BeiShiDa/img/bsd_3-1.jpg");
    public static final ResPath beiShiDa3_2 = new ResPath("bsd_3-2.jpg", "Datas/0_Books/5_BeiShiDa/img/bsd_3-2.jpg");
    public static final ResPath beiShiDa4_1 = new ResPath("bsd_4-1.jpg", "Datas/0_Books/5_BeiShiDa/img/bsd_4-1.jpg");
    public static final ResPath beiShiDa4_2 = new ResPath("bsd_4-2.jpg", "Datas/0_Books/5_BeiShiDa/img/bsd_4-2.jpg");
    public static final ResPath beiShiDa5_1 = new ResPath("bsd_5-1.jpg", "Datas/0_Books/5_BeiShiDa/img/bsd_5-1.jpg");
    public static final ResPath beiShiDa5_2 = new ResPath("bsd_5-2.jpg", "Datas/0_Books/5_BeiShiDa/img/bsd_5-2.jpg");
    public static final ResPath beiShiDa6_1 = new ResPath("bsd_6-1.jpg", "Datas/0_Books/5_BeiShiDa/img/bsd_6-1.jpg");
    public static final ResPath beiShiDa6_2 = new ResPath("bsd_6-2.jpg", "Datas/0_Books/5_BeiShiDa/img/bsd_6-2.jpg");
    /**
     * Six images in folder 6_HSK are numbered 1 to 6 with no second index, so hsk5 maps to
     * hsk_5.jpg.
     */
    public static final ResPath hsk1 = new ResPath("hsk_1.jpg", "Datas/0_Books/6_HSK/img/hsk_1.jpg");
    public static final ResPath hsk2 = new ResPath("hsk_2.jpg", "Datas/0_Books/6_HSK/img/hsk_2.jpg");
    public static final ResPath hsk3 = new ResPath("hsk_3.jpg", "Datas/0_Books/6_HSK/img/hsk_3.jpg");
    public static final ResPath hsk4 = new ResPath("hsk_4.jpg", "Datas/0_Books/6_HSK/img/hsk_4.jpg");
    public static final ResPath hsk5 = new ResPath("hsk_5.jpg", "Datas/0_Books/6_HSK/img/hsk_5.jpg");
    public static final ResPath hsk6 = new ResPath("hsk_6.jpg", "Datas/0_Books/6_HSK/img/hsk_6.jpg");
}
