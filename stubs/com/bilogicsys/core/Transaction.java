// Stand-in for the outside core library class com.bilogicsys.core.Transaction: only the members this project calls.
package com.bilogicsys.core;

public class Transaction {
}
