// Stand-in for the outside core library class com.bilogicsys.core.OptionNumber: only the members this project calls.
package com.bilogicsys.core;

public interface OptionNumber {
    int getOptionNumber();

    void setOptionNumber(int option);
}
