-- Dictation.sqlite: dictation words (bundled, copied by DictationDataSource).
-- Table Dictation: item0 idx (sound of the word in Dictation-soundDb, from 300001), item1 word (key form,
-- looked up by String.findDictationItem), item2 reference word (none here).
CREATE TABLE "Dictation"("item0" INTEGER PRIMARY KEY NOT NULL, "item1" TEXT, "item2" TEXT);
-- 300001 大人
INSERT INTO Dictation (item0, item1, item2) VALUES (300001, 'eP5aSn5Lq6', NULL);
-- 300002 天上
INSERT INTO Dictation (item0, item1, item2) VALUES (300002, '1c5aSp5LiK', NULL);
-- 300003 人口
INSERT INTO Dictation (item0, item1, item2) VALUES (300003, 'Ju5Lq65Y+j', NULL);
-- 300004 中国
INSERT INTO Dictation (item0, item1, item2) VALUES (300004, 'qu5Lit5Zu9', NULL);
-- 300005 上山
INSERT INTO Dictation (item0, item1, item2) VALUES (300005, 'M55LiK5bGx', NULL);
