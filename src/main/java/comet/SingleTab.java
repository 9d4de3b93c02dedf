package comet;

/** Marks a Form as a tab with a single Panel **/

public interface SingleTab
{
}
