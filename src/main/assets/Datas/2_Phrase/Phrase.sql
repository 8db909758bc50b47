-- Phrase.sqlite: words (bundled, attached to Entry.sqlite by DictionaryDao).
-- 
-- Table Phrase, read by app/dictionary/DictionaryDao (toEntry) and app/helper/AppHelper.findCharacterEntry.
-- item0 idx (links to the sound database), item1 title (key form: looked up with SUBSTR(item1, 3, ...)),
-- item2 radical, item3 stroke count, item4..item8 pinyin1..5, item9 related words, item10 synonyms,
-- item11 antonyms (item2..item11 read with getDecodedString; lists split at the full-width comma),
-- item12 unused, item13 meanings, item14 example sentence, item15 reference (plain text).
CREATE TABLE "Phrase"("item0" INTEGER PRIMARY KEY NOT NULL, "item1" TEXT, "item2" TEXT, "item3" TEXT, "item4" TEXT, "item5" TEXT, "item6" TEXT, "item7" TEXT, "item8" TEXT, "item9" TEXT, "item10" TEXT, "item11" TEXT, "item12" TEXT, "item13" TEXT, "item14" TEXT, "item15" TEXT);
-- 100001 一天 [yì tiān] one day; a day
INSERT INTO Phrase (item0, item1, item2, item3, item4, item5, item6, item7, item8, item9, item10, item11, item12, item13, item14, item15) VALUES (100001, 'wR5LiA5aSp', NULL, NULL, 'sWecOsIHRpxIFu', NULL, NULL, NULL, NULL, NULL, NULL, NULL, NULL, 'one day; a day', NULL, NULL);
-- 100002 大人 [dà rén] adult, grown-up
INSERT INTO Phrase (item0, item1, item2, item3, item4, item5, item6, item7, item8, item9, item10, item11, item12, item13, item14, item15) VALUES (100002, 'eP5aSn5Lq6', NULL, NULL, 'qdZMOgIHLDqW4=', NULL, NULL, NULL, NULL, NULL, NULL, NULL, NULL, 'adult, grown-up', NULL, NULL);
-- 100003 大小 [dà xiǎo] size; big and small
INSERT INTO Phrase (item0, item1, item2, item3, item4, item5, item6, item7, item8, item9, item10, item11, item12, item13, item14, item15) VALUES (100003, '3o5aSn5bCP', NULL, NULL, 'tyZMOgIHhpx45v', NULL, NULL, NULL, NULL, NULL, NULL, NULL, NULL, 'size; big and small', NULL, NULL);
-- 100004 人口 [rén kǒu] population; number of people in a family
INSERT INTO Phrase (item0, item1, item2, item3, item4, item5, item6, item7, item8, item9, item10, item11, item12, item13, item14, item15) VALUES (100004, 'Ju5Lq65Y+j', NULL, NULL, 'M3csOpbiBrx5J1', NULL, NULL, NULL, NULL, NULL, NULL, NULL, NULL, 'population; number of people in a family', NULL, NULL);
-- 100005 天上 [tiān shàng] in the sky, up above
INSERT INTO Phrase (item0, item1, item2, item3, item4, item5, item6, item7, item8, item9, item10, item11, item12, item13, item14, item15) VALUES (100005, '1c5aSp5LiK', NULL, NULL, '03dGnEgW4gc2jDoG5n', NULL, NULL, NULL, NULL, NULL, NULL, NULL, NULL, 'in the sky, up above', NULL, NULL);
-- 100006 日子 [rì zi] day, date; life, days
INSERT INTO Phrase (item0, item1, item2, item3, item4, item5, item6, item7, item8, item9, item10, item11, item12, item13, item14, item15) VALUES (100006, 'EC5pel5a2Q', NULL, NULL, 'orcsOsIHpp', NULL, NULL, NULL, NULL, NULL, NULL, NULL, NULL, 'day, date; life, days', NULL, NULL);
-- 100007 上山 [shàng shān] to go up a mountain
INSERT INTO Phrase (item0, item1, item2, item3, item4, item5, item6, item7, item8, item9, item10, item11, item12, item13, item14, item15) VALUES (100007, 'M55LiK5bGx', NULL, NULL, 'dGc2jDoG5nIHNoxIFu', NULL, NULL, NULL, NULL, NULL, NULL, NULL, NULL, 'to go up a mountain', NULL, NULL);
-- 100008 木头 [mù tou] wood, log
INSERT INTO Phrase (item0, item1, item2, item3, item4, item5, item6, item7, item8, item9, item10, item11, item12, item13, item14, item15) VALUES (100008, 'mb5pyo5aS0', NULL, NULL, 'N4bcO5IHRvdQ==', NULL, NULL, NULL, NULL, NULL, NULL, NULL, NULL, 'wood, log', NULL, NULL);
-- 100009 十分 [shí fēn] very, fully
INSERT INTO Phrase (item0, item1, item2, item3, item4, item5, item6, item7, item8, item9, item10, item11, item12, item13, item14, item15) VALUES (100009, 'Et5Y2B5YiG', NULL, NULL, 'xTc2jDrSBmxJNu', NULL, NULL, NULL, NULL, NULL, NULL, NULL, NULL, 'very, fully', NULL, NULL);
-- 100010 中国 [Zhōng guó] China
INSERT INTO Phrase (item0, item1, item2, item3, item4, item5, item6, item7, item8, item9, item10, item11, item12, item13, item14, item15) VALUES (100010, 'qu5Lit5Zu9', NULL, NULL, 'vYWmjFjW5nIGd1w7M=', NULL, NULL, NULL, NULL, NULL, NULL, NULL, NULL, 'China', NULL, NULL);
