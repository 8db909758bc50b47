-- RG_Grade1_1.sqlite, update of the bundled book (Book.textDb = RG_Grade1_1): served zipped as
-- booksDb/v2/RG_Grade1_1.sqlite.zip by the COS stand-in; the word list's update check downloads it
-- into Document/CBookDatas/. The bundled lessons 1-5 unchanged, plus lesson 6 (a review of
-- lesson 1, whose texts value it repeats) in a third part and unit.
-- Table Lesson (read by app/lesson/LessonRepository, ResourceHandler.mapLessonCursor): item0 partId,
-- item1 partName, item2 unitId, item3 unitName, item4 lessonId, item5 lessonName (plain text),
-- item6 texts (getDecodedString): words split at spaces, or one character each when there is no space.
-- Rows of one part and unit are contiguous; lesson 1 must exist (the file check reads it).
CREATE TABLE "Lesson"("item0" INTEGER, "item1" TEXT, "item2" INTEGER, "item3" TEXT, "item4" INTEGER PRIMARY KEY NOT NULL, "item5" TEXT, "item6" TEXT);
-- lesson 1 天地人: 天地人你我他
INSERT INTO Lesson (item0, item1, item2, item3, item4, item5, item6) VALUES (1, '识字', 1, '第一单元', 1, '天地人', 'Gg5aSp5Zyw5Lq65L2g5oiR5LuW');
-- lesson 2 金木水火土: 一二三四五金木水火土
INSERT INTO Lesson (item0, item1, item2, item3, item4, item5, item6) VALUES (1, '识字', 1, '第一单元', 2, '金木水火土', 'gC5LiA5LqM5LiJ5Zub5LqU6YeR5pyo5rC054Gr5Zyf');
-- lesson 3 口耳目: 口耳目日月山
INSERT INTO Lesson (item0, item1, item2, item3, item4, item5, item6) VALUES (1, '识字', 1, '第一单元', 3, '口耳目', 'Zt5Y+j6ICz55uu5pel5pyI5bGx');
-- lesson 4 秋天: 秋天 树叶 大人 一片 飞走
INSERT INTO Lesson (item0, item1, item2, item3, item4, item5, item6) VALUES (2, '课文', 2, '第二单元', 4, '秋天', 'Kb56eL5aSpIOagkeWPtiDlpKfkurog5LiA54mHIOmjnui1sA==');
-- lesson 5 小小的船: 小小 船儿 两头 看见 星星 天上
INSERT INTO Lesson (item0, item1, item2, item3, item4, item5, item6) VALUES (2, '课文', 2, '第二单元', 5, '小小的船', 'yd5bCP5bCPIOiIueWEvyDkuKTlpLQg55yL6KeBIOaYn+aYnyDlpKnkuIo=');
-- lesson 6 识字复习: 天地人你我他 (texts of lesson 1)
INSERT INTO Lesson (item0, item1, item2, item3, item4, item5, item6) VALUES (3, '复习', 3, '第三单元', 6, '识字复习', 'Gg5aSp5Zyw5Lq65L2g5oiR5LuW');
