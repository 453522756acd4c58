package com.velmeren.tkfunctioninterface;

public final class R
{

    private R()
    {
    }

}
