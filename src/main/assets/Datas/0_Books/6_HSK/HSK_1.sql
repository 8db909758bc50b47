-- HSK_1.sqlite: lessons of one textbook (Book.textDb = HSK_1).
-- Table Lesson (read by app/lesson/LessonRepository, ResourceHandler.mapLessonCursor): item0 partId,
-- item1 partName, item2 unitId, item3 unitName, item4 lessonId, item5 lessonName (plain text),
-- item6 texts (getDecodedString): words split at spaces, or one character each when there is no space.
-- Rows of one part and unit are contiguous; lesson 1 must exist (the file check reads it).
CREATE TABLE "Lesson"("item0" INTEGER, "item1" TEXT, "item2" INTEGER, "item3" TEXT, "item4" INTEGER PRIMARY KEY NOT NULL, "item5" TEXT, "item6" TEXT);
-- lesson 1 你好: 你好 您 你们 对不起 没关系
INSERT INTO Lesson (item0, item1, item2, item3, item4, item5, item6) VALUES (1, 'HSK 1', 1, 'Unit 1', 1, '你好', '2e5L2g5aW9IOaCqCDkvaDku6wg5a+55LiN6LW3IOayoeWFs+ezuw==');
-- lesson 2 谢谢你: 谢谢 不客气 再见 不
INSERT INTO Lesson (item0, item1, item2, item3, item4, item5, item6) VALUES (1, 'HSK 1', 1, 'Unit 1', 2, '谢谢你', '0h6LCi6LCiIOS4jeWuouawlCDlho3op4Eg5LiN');
-- lesson 3 你叫什么名字: 叫 什么 名字 我 是 老师 学生 中国 人
INSERT INTO Lesson (item0, item1, item2, item3, item4, item5, item6) VALUES (1, 'HSK 1', 2, 'Unit 2', 3, '你叫什么名字', '445Y+rIOS7gOS5iCDlkI3lrZcg5oiRIOaYryDogIHluIgg5a2m55SfIOS4reWbvSDkuro=');
-- lesson 4 她是我的汉语老师: 她 谁 的 汉语 哪 国 呢 他
INSERT INTO Lesson (item0, item1, item2, item3, item4, item5, item6) VALUES (1, 'HSK 1', 2, 'Unit 2', 4, '她是我的汉语老师', 'e75aW5IOiwgSDnmoQg5rGJ6K+tIOWTqiDlm70g5ZGiIOS7lg==');
