package hplus;

/**
* Command driven SQL.
*/
public class InteractiveSQL {

/**
* Start up this parser.
 */
public static void main (String namepath[]) {
	}

}
