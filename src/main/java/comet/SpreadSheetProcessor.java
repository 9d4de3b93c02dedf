package comet;

/** Programs will be run and triggered in conjunction with spreadsheet objects **/

public interface SpreadSheetProcessor
{
    public boolean process(SpreadSheet spreadSheet);
}
