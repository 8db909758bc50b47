-- Book.sqlite: the bundled textbooks and their categories (copied by BookDao.initFiles).
-- Table Book: bookId, categoryId (folder number of the series), then categoryName, bookName,
-- bookIcon (a file of ResourceLists.bookImageList), textDb (the lesson database, a name of
-- ResourceLists.bookList) and description, all read with getDecodedString.
CREATE TABLE "Book"("bookId" INTEGER PRIMARY KEY NOT NULL, "categoryId" INTEGER, "categoryName" TEXT, "bookName" TEXT, "bookIcon" TEXT, "textDb" TEXT, "description" TEXT);
-- 4 | 3 | 人教版 | 一年级上册 | rg_1-1.jpg | RG_Grade1_1 | Grade 1, first term: first characters and short texts
INSERT INTO Book (bookId, categoryId, categoryName, bookName, bookIcon, textDb, description) VALUES (4, 3, 'xt5Lq65pWZ54mI', 'M45LiA5bm057qn5LiK5YaM', 'U1cmdfMS0xLmpwZw==', 'M0UkdfR3JhZGUxXzE=', 'pcR3JhZGUgMSwgZmlyc3QgdGVybTogZmlyc3QgY2hhcmFjdGVycyBhbmQgc2hvcnQgdGV4dHM=');
-- 40 | 6 | HSK | HSK 一级 | hsk_1.jpg | HSK_1 | HSK level 1: greetings and everyday words
INSERT INTO Book (bookId, categoryId, categoryName, bookName, bookIcon, textDb, description) VALUES (40, 6, '66SFNL', 'pRSFNLIOS4gOe6pw==', 'DXaHNrXzEuanBn', 'UqSFNLXzE=', 'hPSFNLIGxldmVsIDE6IGdyZWV0aW5ncyBhbmQgZXZlcnlkYXkgd29yZHM=');
