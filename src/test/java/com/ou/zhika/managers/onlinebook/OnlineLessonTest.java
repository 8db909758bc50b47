/*
 * Checks that asParamsDict puts only the fields set on an OnlineLesson into the map, under the
 * server's snake_case keys. The constructor's 7 does not appear in the map.
 */
package com.ou.zhika.managers.onlinebook;

import static org.junit.Assert.assertEquals;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

public class OnlineLessonTest {
    @Test
    public void paramsHoldOnlySetLessonFieldsUnderTheirServerKeys() {
        OnlineLesson lesson = new OnlineLesson(7);
        lesson.setPartId(3);
        lesson.setLessonName("第一课");
        lesson.setTexts("天 地 人");
        Map<String, Object> expected = new HashMap<>();
        expected.put("part_id", 3);
        expected.put("lesson_name", "第一课");
        expected.put("texts", "天 地 人");
        assertEquals(expected, lesson.asParamsDict());
    }
}
