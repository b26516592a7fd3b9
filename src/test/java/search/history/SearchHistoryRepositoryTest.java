/*
 * Nine keywords go through one repository, and the list is then read from a second, newly made
 * repository. The check therefore also covers that the history outlives the instance that wrote
 * it.
 */
package search.history;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SearchHistoryRepositoryTest {

    @Test
    public void keepsSixNewestKeywordsAndMovesARepeatToTheFront() {
        SearchHistoryRepository repository = new SearchHistoryRepository();
        // The empty keyword is left out and the repeated c moves to the front. Reading newest
        // first gives c g f e d b, and a drops off as the seventh.
        for (String keyword : new String[]{"a", "b", "c", "d", "e", "f", "", "g", "c"}) {
            repository.addSearchHistory(keyword);
        }
        assertEquals(Arrays.asList("c", "g", "f", "e", "d", "b"), new SearchHistoryRepository().getSearchHistory());

        repository.clearSearchHistory();
        assertEquals(0, repository.getSearchHistory().size());
    }
}
