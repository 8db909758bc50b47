-- EntryEn.sqlite: English meanings (bundled, copied by EntrySource; section EnTrans of the detail page).
-- Tables EntryEn, PhraseEn, IdiomEn: item0 idx, item1 title (key form), item2 unused,
-- item3 English meaning (read with getDecryptedString: Base64 of IV + AES-256-CBC, key SHA-256 of the
-- secret that the stand-in NativeSecretBridge yields, the empty string).
CREATE TABLE "EntryEn"("item0" INTEGER PRIMARY KEY NOT NULL, "item1" TEXT, "item2" TEXT, "item3" TEXT);
-- 1 一: one; a, an; single
INSERT INTO EntryEn (item0, item1, item2, item3) VALUES (1, 'DU5LiA', NULL, '/wDjHkk+ULinOKswudzCsekQZZS9E4Bp9isnmmA798t3a6ZyAppF4skDgertPSuZ');
-- 2 二: two; second
INSERT INTO EntryEn (item0, item1, item2, item3) VALUES (2, 'Qc5LqM', NULL, 'W50dTS1AU+F+B6nXsOPxGfoqSIw4nP708BGp+frTWAI=');
-- 3 三: three
INSERT INTO EntryEn (item0, item1, item2, item3) VALUES (3, '2r5LiJ', NULL, 'iGp7A3MqVSXplHAHqjp/g5p2ntpikQYbRr8D50xLn8M=');
-- 4 十: ten; complete
INSERT INTO EntryEn (item0, item1, item2, item3) VALUES (4, 'C75Y2B', NULL, 'gO6RKo+aTfzYJZ08X8t5KEqvjwM4pQAXOs8n6dFDrGM=');
-- 5 人: person; people
INSERT INTO EntryEn (item0, item1, item2, item3) VALUES (5, 'PV5Lq6', NULL, 'X8pk8O1FD+s/AqNnwXq94x4cGPeoamF2es42ztca1MQ=');
-- 6 大: big; large; great
INSERT INTO EntryEn (item0, item1, item2, item3) VALUES (6, 'NU5aSn', NULL, 'Vz5F4AW/qMWhfEgiCYmFV1OokPrwFZnYNHT1aKnq6jUnHaIG68oUjw+C4pGC2v3b');
-- 7 小: small; little; young
INSERT INTO EntryEn (item0, item1, item2, item3) VALUES (7, 's55bCP', NULL, 'ueHlulUJz0tJQqePDdonVM0c4mpShYcbBwZ5QwjKDerJl6lDZ3ab8LdSIIoxGw8t');
-- 8 天: sky; day; heaven
INSERT INTO EntryEn (item0, item1, item2, item3) VALUES (8, 'mG5aSp', NULL, 'uZMW+c56d7Df9uZxTIU4LwqojAY2kRr082FTa6rD6iJmv3C8NPKvRgkIKAfnL48s');
-- 9 口: mouth; opening
INSERT INTO EntryEn (item0, item1, item2, item3) VALUES (9, 'Op5Y+j', NULL, 'V47CUZ6XaOosG/FROBDMQDXJWMJAn7H3s3rhFORU6zQ=');
-- 10 日: sun; day
INSERT INTO EntryEn (item0, item1, item2, item3) VALUES (10, 'Uw5pel', NULL, 'DK0qI0u1jdcgREu4O+gKbT0+h71A1NjZmdXIo8oirHg=');
-- 11 山: mountain; hill
INSERT INTO EntryEn (item0, item1, item2, item3) VALUES (11, 'Pf5bGx', NULL, 'GzEyHYsEPXA8ekn/xCIbjj+hoALBrfsZbyTFmuzykbM=');
-- 12 木: tree; wood
INSERT INTO EntryEn (item0, item1, item2, item3) VALUES (12, 'an5pyo', NULL, 'vbzzLkG2ixyygiNh+HJB8Pre8Usx0BhjOFawqEBua+s=');
-- 13 中: middle; centre; China
INSERT INTO EntryEn (item0, item1, item2, item3) VALUES (13, 'xF5Lit', NULL, 'R7t/umnWQjg26sitGt+PnJ36BvM9FXEyHG1FEWkavyK4kxL5UkF+lzHDFRXRV16O');
CREATE TABLE "PhraseEn"("item0" INTEGER PRIMARY KEY NOT NULL, "item1" TEXT, "item2" TEXT, "item3" TEXT);
-- 100001 一天: one day
INSERT INTO PhraseEn (item0, item1, item2, item3) VALUES (100001, 'wR5LiA5aSp', NULL, 'X7QN2R8q/LPLOOwlpyf9m4+jmHb7va+U4KX0ThUcw1E=');
-- 100002 大人: adult; grown-up
INSERT INTO PhraseEn (item0, item1, item2, item3) VALUES (100002, 'eP5aSn5Lq6', NULL, 'yO6Q57+yxSpNMSghtM3glVR2NiQo1nJb30Uh2KuS1Lw=');
-- 100003 大小: size
INSERT INTO PhraseEn (item0, item1, item2, item3) VALUES (100003, '3o5aSn5bCP', NULL, 'jgYAxQsOdoa5QWLerj9utMB7WyDX4fQEaEgL9m7ROAk=');
-- 100004 人口: population
INSERT INTO PhraseEn (item0, item1, item2, item3) VALUES (100004, 'Ju5Lq65Y+j', NULL, 'ClFU++7ZlvLJ+Am+kVAp4lxubY1BGKgdlbG54J0cCcY=');
-- 100005 天上: in the sky
INSERT INTO PhraseEn (item0, item1, item2, item3) VALUES (100005, '1c5aSp5LiK', NULL, 'zJBnlisdn3pcgPGj7m4chyaitwtfgoeupbmH2g0xKk4=');
-- 100006 日子: day; life
INSERT INTO PhraseEn (item0, item1, item2, item3) VALUES (100006, 'EC5pel5a2Q', NULL, 'gm/r9y+LuI+Ay/MiEmFvhsUg/ioi4QPaSuck5OjW5BU=');
-- 100007 上山: to go up a mountain
INSERT INTO PhraseEn (item0, item1, item2, item3) VALUES (100007, 'M55LiK5bGx', NULL, '2DbKuEOfye5ZSHKGQHC6741AkjtBHv5mkOStg+RR2468nidTf7/b0P//gVrKWa8I');
-- 100008 木头: wood; log
INSERT INTO PhraseEn (item0, item1, item2, item3) VALUES (100008, 'mb5pyo5aS0', NULL, 'IlnMGoxdtYgC2vWsyCnTvA3vESs0IGLbKOqWTQaf0ak=');
-- 100009 十分: very; completely
INSERT INTO PhraseEn (item0, item1, item2, item3) VALUES (100009, 'Et5Y2B5YiG', NULL, 'ygvbjTAIvxXdmDm9uhhiRUV4EGu0YUFGoHsggw8Qwl4/i1OrCkjc0iEaBhj74GD4');
-- 100010 中国: China
INSERT INTO PhraseEn (item0, item1, item2, item3) VALUES (100010, 'qu5Lit5Zu9', NULL, 'JYtLfBGTh7fRWw465IPnnchrUkzQ5Wh8P+jTMQSDKmY=');
CREATE TABLE "IdiomEn"("item0" INTEGER PRIMARY KEY NOT NULL, "item1" TEXT, "item2" TEXT, "item3" TEXT);
-- 200001 一心一意: wholeheartedly
INSERT INTO IdiomEn (item0, item1, item2, item3) VALUES (200001, 'gO5LiA5b+D5LiA5oSP', NULL, '1nGhYCiXhQTwmLtWfqoSeLpAeQ3nBzvV5I25kA7k8VQ=');
-- 200002 三心二意: half-hearted
INSERT INTO IdiomEn (item0, item1, item2, item3) VALUES (200002, 'aI5LiJ5b+D5LqM5oSP', NULL, 'AeZzewVMNg1/yfJKQhExydmUpmn99c0L54fiaMY+e4Q=');
-- 200003 十全十美: perfect in every way
INSERT INTO IdiomEn (item0, item1, item2, item3) VALUES (200003, 'n25Y2B5YWo5Y2B576O', NULL, 'M1G1Tx6LhRmeYejv321ljoI1MngCdtRnpO+yZc1xFBGegnYAi2ePDzwohMjeADGG');
-- 200004 人山人海: huge crowds of people
INSERT INTO IdiomEn (item0, item1, item2, item3) VALUES (200004, 'TG5Lq65bGx5Lq65rW3', NULL, 'T6JTfcVOuh9S7Fe9BZ1NFYz9cESuBtS/ZQ8Afq9TIo6mPT6vcCVdr/ssrxdj3H1C');
