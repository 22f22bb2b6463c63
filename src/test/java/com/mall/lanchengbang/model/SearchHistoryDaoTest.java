package com.mall.lanchengbang.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J17/J19: the search history store behind both search screens. */
@RunWith(RobolectricTestRunner.class)
public class SearchHistoryDaoTest {

    private static List<String> keywords(SearchHistoryDao dao) {
        List<String> words = new ArrayList<>();
        for (SearchHistory history : dao.queryAll()) {
            words.add(history.getKeyword());
        }
        return words;
    }

    @Test
    public void repeatedKeywordIsStoredOnceAsNewestAndClearEmptiesTheList() {
        SearchHistoryDao dao = new SearchHistoryDao(RuntimeEnvironment.getApplication());
        dao.clearAll();
        dao.saveKeyword("apple");
        dao.saveKeyword("milk");
        dao.saveKeyword("apple");
        assertEquals(List.of("milk", "apple"), keywords(dao));

        dao.clearAll();
        assertTrue(dao.queryAll().isEmpty());
    }
}
