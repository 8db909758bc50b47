-- Idiom.sqlite: idioms (bundled, attached to Entry.sqlite by DictionaryDao).
-- 
-- Table Idiom, read by app/dictionary/DictionaryDao (toEntry) and app/helper/AppHelper.findCharacterEntry.
-- item0 idx (links to the sound database), item1 title (key form: looked up with SUBSTR(item1, 3, ...)),
-- item2 radical, item3 stroke count, item4..item8 pinyin1..5, item9 related words, item10 synonyms,
-- item11 antonyms (item2..item11 read with getDecodedString; lists split at the full-width comma),
-- item12 unused, item13 meanings, item14 example sentence, item15 reference (plain text).
CREATE TABLE "Idiom"("item0" INTEGER PRIMARY KEY NOT NULL, "item1" TEXT, "item2" TEXT, "item3" TEXT, "item4" TEXT, "item5" TEXT, "item6" TEXT, "item7" TEXT, "item8" TEXT, "item9" TEXT, "item10" TEXT, "item11" TEXT, "item12" TEXT, "item13" TEXT, "item14" TEXT, "item15" TEXT);
-- 200001 一心一意 [yì xīn yí yì] wholeheartedly, with undivided attention
INSERT INTO Idiom (item0, item1, item2, item3, item4, item5, item6, item7, item8, item9, item10, item11, item12, item13, item14, item15) VALUES (200001, 'gO5LiA5b+D5LiA5oSP', NULL, NULL, '7lecOsIHjEq24gecOtIHnDrA==', NULL, NULL, NULL, NULL, NULL, NULL, NULL, NULL, 'wholeheartedly, with undivided attention', NULL, NULL);
-- 200002 三心二意 [sān xīn èr yì] half-hearted, in two minds
INSERT INTO Idiom (item0, item1, item2, item3, item4, item5, item6, item7, item8, item9, item10, item11, item12, item13, item14, item15) VALUES (200002, 'aI5LiJ5b+D5LqM5oSP', NULL, NULL, 'aJc8SBbiB4xKtuIMOociB5w6w=', NULL, NULL, NULL, NULL, NULL, NULL, NULL, NULL, 'half-hearted, in two minds', NULL, NULL);
-- 200003 十全十美 [shí quán shí měi] perfect in every way
INSERT INTO Idiom (item0, item1, item2, item3, item4, item5, item6, item7, item8, item9, item10, item11, item12, item13, item14, item15) VALUES (200003, 'n25Y2B5YWo5Y2B576O', NULL, NULL, '1uc2jDrSBxdcOhbiBzaMOtIG3Em2k=', NULL, NULL, NULL, NULL, NULL, NULL, NULL, NULL, 'perfect in every way', NULL, NULL);
-- 200004 人山人海 [rén shān rén hǎi] huge crowds of people
INSERT INTO Idiom (item0, item1, item2, item3, item4, item5, item6, item7, item8, item9, item10, item11, item12, item13, item14, item15) VALUES (200004, 'TG5Lq65bGx5Lq65rW3', NULL, NULL, 'f3csOpbiBzaMSBbiByw6luIGjHjmk=', NULL, NULL, NULL, NULL, NULL, NULL, NULL, NULL, 'huge crowds of people', NULL, NULL);
