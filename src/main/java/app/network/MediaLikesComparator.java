/*
 * Orders Media by getHeight from largest to smallest, with equal values as 0; heights 3 and 7 sort
 * as 7, 3.
 */
package app.network;

import com.bralario.model.Media;

import java.util.Comparator;

public class MediaLikesComparator implements Comparator {
    @Override
    public int compare(Object one, Object other) {
        Media o1 = (Media)one;
        Media o2 = (Media)other;
        if (o2.getHeight() > o1.getHeight())
            return 1;
        else if (o2.getHeight() < o1.getHeight())
            return -1;
        else return 0;
    }
}
