/*
 * Orders Media by getTop from largest to smallest, with equal values comparing as 0; tops 5 and 9
 * sort as 9, 5.
 */
package app.network;

import com.bralario.model.Media;

import java.util.Comparator;

public class MediaCommentsComparator implements Comparator {
    @Override
    public int compare(Object one, Object other) {
        Media o1 = (Media)one;
        Media o2 = (Media)other;
        if (o2.getTop() > o1.getTop())
            return 1;
        else if (o2.getTop() < o1.getTop())
            return -1;
        else return 0;
    }
}
