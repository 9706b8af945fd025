/*
 * Raw comparator over Users objects that puts higher comment counts first.
 */
package analyzer.ui.list.sort;

import com.bralario.data.Users;

import java.util.Comparator;

/**
 * Sorts Users by getCommentCount() in descending order, and equal counts compare as 0.
 */
public class CommentsToYouComparator implements Comparator {
    @Override
    public int compare(Object one, Object other) {
        // Unchecked casts, so any element that is not a Users throws ClassCastException during the
        // sort.
        Users o1 = (Users)one;
        Users o2 = (Users)other;
        // For counts 5 (one) and 3 (other), 3 > 5 fails and 3 < 5 holds, so -1 places the 5 first.
        if (o2.getCommentCount() > o1.getCommentCount())
            return 1;
        else if (o2.getCommentCount() < o1.getCommentCount())
            return -1;
        else return 0;
    }
}
