-- Entry.sqlite: characters (bundled, copied by DictionaryDao.copyAll).
-- 
-- Table Entry, read by app/dictionary/DictionaryDao (toEntry) and app/helper/AppHelper.findCharacterEntry.
-- item0 idx (links to the sound database), item1 title (key form: looked up with SUBSTR(item1, 3, ...)),
-- item2 radical, item3 stroke count, item4..item8 pinyin1..5, item9 related words, item10 synonyms,
-- item11 antonyms (item2..item11 read with getDecodedString; lists split at the full-width comma),
-- item12 unused, item13 meanings, item14 example sentence, item15 reference (plain text).
CREATE TABLE "Entry"("item0" INTEGER PRIMARY KEY NOT NULL, "item1" TEXT, "item2" TEXT, "item3" TEXT, "item4" TEXT, "item5" TEXT, "item6" TEXT, "item7" TEXT, "item8" TEXT, "item9" TEXT, "item10" TEXT, "item11" TEXT, "item12" TEXT, "item13" TEXT, "item14" TEXT, "item15" TEXT);
-- 1 一 [yī] radical 一, 1 strokes; words 一天，一心一意
INSERT INTO Entry (item0, item1, item2, item3, item4, item5, item6, item7, item8, item9, item10, item11, item12, item13, item14, item15) VALUES (1, 'DU5LiA', 'Bh5LiA', 'q9MQ==', 'W7ecSr', NULL, NULL, NULL, NULL, 'Pd5LiA5aSp77yM5LiA5b+D5LiA5oSP', NULL, NULL, NULL, 'yī: one; a, an; single; the same; whole', '一天有二十四小时。', NULL);
-- 2 二 [èr] radical 二, 2 strokes; words 三心二意
INSERT INTO Entry (item0, item1, item2, item3, item4, item5, item6, item7, item8, item9, item10, item11, item12, item13, item14, item15) VALUES (2, 'Qc5LqM', 'HL5LqM', 'q7Mg==', 'fEw6hy', NULL, NULL, NULL, NULL, '3d5LiJ5b+D5LqM5oSP', NULL, NULL, NULL, 'èr: two; second', '一加一等于二。', NULL);
-- 3 三 [sān] radical 一, 3 strokes; words 三心二意
INSERT INTO Entry (item0, item1, item2, item3, item4, item5, item6, item7, item8, item9, item10, item11, item12, item13, item14, item15) VALUES (3, '2r5LiJ', 'Bh5LiA', 'WKMw==', 'nwc8SBbg==', NULL, NULL, NULL, NULL, '3d5LiJ5b+D5LqM5oSP', NULL, NULL, NULL, 'sān: three; several, many', '我有三本书。', NULL);
-- 4 十 [shí] radical 十, 2 strokes; words 十分，十全十美
INSERT INTO Entry (item0, item1, item2, item3, item4, item5, item6, item7, item8, item9, item10, item11, item12, item13, item14, item15) VALUES (4, 'C75Y2B', 'AM5Y2B', 'q7Mg==', 'lFc2jDrQ==', NULL, NULL, NULL, NULL, 'Xs5Y2B5YiG77yM5Y2B5YWo5Y2B576O', NULL, NULL, NULL, 'shí: ten; complete, perfect', '十个手指。', NULL);
-- 5 人 [rén] radical 人, 2 strokes; words 大人，人口，人山人海
INSERT INTO Entry (item0, item1, item2, item3, item4, item5, item6, item7, item8, item9, item10, item11, item12, item13, item14, item15) VALUES (5, 'PV5Lq6', '955Lq6', 'q7Mg==', 'H4csOpbg==', NULL, NULL, NULL, NULL, 'GT5aSn5Lq677yM5Lq65Y+j77yM5Lq65bGx5Lq65rW3', NULL, NULL, NULL, 'rén: person, people; others; a person''s character', '公园里有很多人。', NULL);
-- 6 大 [dà, dài] radical 大, 3 strokes; words 大人，大小; antonym 小
INSERT INTO Entry (item0, item1, item2, item3, item4, item5, item6, item7, item8, item9, item10, item11, item12, item13, item14, item15) VALUES (6, 'NU5aSn', 'le5aSn', 'WKMw==', '76ZMOg', '0xZMOgaQ==', NULL, NULL, NULL, 'Jd5aSn5Lq677yM5aSn5bCP', NULL, 'Dn5bCP', NULL, 'dà: big, large; great; eldest
dài: used in 大夫 (doctor)', '这个苹果很大。', NULL);
-- 7 小 [xiǎo] radical 小, 3 strokes; words 大小; antonym 大
INSERT INTO Entry (item0, item1, item2, item3, item4, item5, item6, item7, item8, item9, item10, item11, item12, item13, item14, item15) VALUES (7, 's55bCP', 'Dn5bCP', 'WKMw==', 'pheGnHjm8=', NULL, NULL, NULL, NULL, 'k15aSn5bCP', NULL, 'le5aSn', NULL, 'xiǎo: small, little; young; for a short time', '小鸟在树上唱歌。', NULL);
-- 8 天 [tiān] radical 大, 4 strokes; words 天上，一天
INSERT INTO Entry (item0, item1, item2, item3, item4, item5, item6, item7, item8, item9, item10, item11, item12, item13, item14, item15) VALUES (8, 'mG5aSp', 'le5aSn', 'X4NA==', 'SBdGnEgW4=', NULL, NULL, NULL, NULL, 'xy5aSp5LiK77yM5LiA5aSp', NULL, NULL, NULL, 'tiān: sky; day; weather; nature, heaven', '天上有白云。', NULL);
-- 9 口 [kǒu] radical 口, 3 strokes; words 人口
INSERT INTO Entry (item0, item1, item2, item3, item4, item5, item6, item7, item8, item9, item10, item11, item12, item13, item14, item15) VALUES (9, 'Op5Y+j', 'i45Y+j', 'WKMw==', 'yna8eSdQ==', NULL, NULL, NULL, NULL, 'Ia5Lq65Y+j', NULL, NULL, NULL, 'kǒu: mouth; opening, entrance; measure word for family members', '他家有三口人。', NULL);
-- 10 日 [rì] radical 日, 4 strokes; words 日子
INSERT INTO Entry (item0, item1, item2, item3, item4, item5, item6, item7, item8, item9, item10, item11, item12, item13, item14, item15) VALUES (10, 'Uw5pel', 'Qz5pel', 'X4NA==', 'hfcsOs', NULL, NULL, NULL, NULL, 'mY5pel5a2Q', NULL, NULL, NULL, 'rì: sun; day, daytime; date', '日出东方。', NULL);
-- 11 山 [shān] radical 山, 3 strokes; words 上山，人山人海
INSERT INTO Entry (item0, item1, item2, item3, item4, item5, item6, item7, item8, item9, item10, item11, item12, item13, item14, item15) VALUES (11, 'Pf5bGx', 'bs5bGx', 'WKMw==', 'D6c2jEgW4=', NULL, NULL, NULL, NULL, '8f5LiK5bGx77yM5Lq65bGx5Lq65rW3', NULL, NULL, NULL, 'shān: mountain, hill', '我们一起去爬山。', NULL);
-- 12 木 [mù] radical 木, 4 strokes; words 木头
INSERT INTO Entry (item0, item1, item2, item3, item4, item5, item6, item7, item8, item9, item10, item11, item12, item13, item14, item15) VALUES (12, 'an5pyo', '0P5pyo', 'X4NA==', 'gkbcO5', NULL, NULL, NULL, NULL, 'FN5pyo5aS0', NULL, NULL, NULL, 'mù: tree; wood, timber; numb', '这张桌子是木头做的。', NULL);
-- 13 中 [zhōng, zhòng] radical 丨, 4 strokes; words 中国
INSERT INTO Entry (item0, item1, item2, item3, item4, item5, item6, item7, item8, item9, item10, item11, item12, item13, item14, item15) VALUES (13, 'xF5Lit', 'nJ5Lio', 'X4NA==', 'sDemjFjW5n', '1IemjDsm5n', NULL, NULL, NULL, 'y85Lit5Zu9', NULL, NULL, NULL, 'zhōng: middle, centre; among, in; China
zhòng: to hit (a target)', '我们是中国人。', NULL);
