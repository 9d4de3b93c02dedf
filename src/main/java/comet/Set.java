package comet;

import java.util.Vector;

/** Alternative Set implemetation that uses objects equality rather than identity **/

@SuppressWarnings("serial")
public class Set<E> extends Vector<E>
{
    public boolean add(E elem)
    {
        return !contains(elem) && super.add(elem);
    }
}
