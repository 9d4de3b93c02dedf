package comet;

/**
 * The service that the application's logic runs through.
 */
public interface LogicService
{
}
