package comet;

/**
 * A component that carries its own label text.
 */
public interface Label
{
}
