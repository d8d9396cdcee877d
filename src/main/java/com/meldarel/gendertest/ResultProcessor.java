/*
 * Lazily created singleton that maps a quiz score to a localized result text. getResultForScore
 * clamps the score into the range 0 to 11 and looks up the key "R" followed by that number, so
 * every score of 11 or more shares one text.
 */
package com.meldarel.gendertest;

public class ResultProcessor {
    private static volatile ResultProcessor instance;
    public static ResultProcessor getInstance(){
        ResultProcessor localInstance = instance;
        if (localInstance == null) {
            synchronized (ResultProcessor.class) {
                localInstance = instance;
                if (localInstance == null) {
                    instance = localInstance = new ResultProcessor();
                }
            }
        }
        return localInstance;
    }

    public String getResultForScore(int score){
        // For example, -3 gives "R0", 7 gives "R7" and 15 gives "R11".
        if(score < 0){
            score = 0;
        }else if(score > 11){
            score = 11;
        }

        return Localizaton.get("R" + score);
    }

    //[min, max]
    private boolean comp(int min, int max, int score){
        return !(score < min || score > max);
    }
}
