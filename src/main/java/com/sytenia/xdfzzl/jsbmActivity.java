/*
 * Computes a relative formula mass from a cation symbol and count and an anion symbol and count
 * typed into the jsbm layout, and writes the number into the jg view. Each symbol is looked up in
 * a fixed table of whole-number masses and multiplied by its count, and the two products are
 * added; chlorine takes a separate float path. onjsButtonClick ignores its View argument, but a
 * public void method taking one View is the form Android requires for a layout onClick handler.
 */
package com.sytenia.xdfzzl;

import adrt.ADRTLogCatReader;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

public class jsbmActivity extends Activity
{
    @Override
    protected void onCreate(Bundle bundle)
    {
        ADRTLogCatReader.onContext(this, "com.aide.ui");
        super.onCreate(bundle);
        setContentView(R.layout.jsbm);
    }

    // Relative formula mass: cation mass times its count plus anion mass times its count
    public void onjsButtonClick(View view)
    {
        TextView resultView = (TextView)findViewById(R.id.jg);
        EditText cationSymbol = (EditText)findViewById(R.id.yanglz);
        EditText anionSymbol = (EditText)findViewById(R.id.yinlz);
        EditText anionCountEdit = (EditText)findViewById(R.id.yinlzsl);
        int cationCount;
        int anionCount;
        // Both counts must be whole numbers: empty or non-numeric count text clears the result
        try
        {
            // Decimal points, surrounding spaces and values outside int range also throw here,
            // while negative numbers parse and go into the products unchanged.
            cationCount = Integer.parseInt(((EditText)findViewById(R.id.yanglzsl)).getText().toString());
            anionCount = Integer.parseInt(anionCountEdit.getText().toString());
        }
        catch(NumberFormatException e)
        {
            resultView.setText("");
            return;
        }
        // Both masses start at 0, so a symbol missing from its table adds nothing: cation Xx with
        // count 2 and anion O with count 1 gives 16.
        int cationMass = 0;
        int anionMass = 0;
        // Matching is exact and case-sensitive, so na, or Na with a trailing space, falls through
        // every branch; Ca with count 1 and OH with count 2 gives 40 plus 34, which is 74.
        if(cationSymbol.getText().toString().equals("H"))
            cationMass = 1 * cationCount;
        else
        if(cationSymbol.getText().toString().equals("Na"))
            cationMass = 23 * cationCount;
        else
        if(cationSymbol.getText().toString().equals("Mg"))
            cationMass = 24 * cationCount;
        else
        if(cationSymbol.getText().toString().equals("Al"))
            cationMass = 27 * cationCount;
        else
        if(cationSymbol.getText().toString().equals("K"))
            cationMass = 39 * cationCount;
        else
        if(cationSymbol.getText().toString().equals("Ca"))
            cationMass = 40 * cationCount;
        else
        if(cationSymbol.getText().toString().equals("Fe"))
            cationMass = 56 * cationCount;
        else
        if(cationSymbol.getText().toString().equals("Cu"))
            cationMass = 64 * cationCount;
        else
        if(cationSymbol.getText().toString().equals("Zn"))
            cationMass = 65 * cationCount;
        else
        if(cationSymbol.getText().toString().equals("Ag"))
            cationMass = 108 * cationCount;
        else
        if(cationSymbol.getText().toString().equals("Ba"))
            cationMass = 137 * cationCount;
        else
        if(cationSymbol.getText().toString().equals("NH4"))
            cationMass = 18 * cationCount;
        // Cl is not in this chain, so for chlorine anionMass stays 0 and the check below adds its
        // share instead.
        if(anionSymbol.getText().toString().equals("O"))
            anionMass = 16 * anionCount;
        else
        if(anionSymbol.getText().toString().equals("F"))
            anionMass = 19 * anionCount;
        else
        if(anionSymbol.getText().toString().equals("Br"))
            anionMass = 80 * anionCount;
        else
        if(anionSymbol.getText().toString().equals("I"))
            anionMass = 127 * anionCount;
        else
        if(anionSymbol.getText().toString().equals("S"))
            anionMass = 32 * anionCount;
        else
        if(anionSymbol.getText().toString().equals("OH"))
            anionMass = 17 * anionCount;
        else
        if(anionSymbol.getText().toString().equals("NO3"))
            anionMass = 62 * anionCount;
        else
        if(anionSymbol.getText().toString().equals("CO3"))
            anionMass = 60 * anionCount;
        else
        if(anionSymbol.getText().toString().equals("SO4"))
            anionMass = 96 * anionCount;
        else
        if(anionSymbol.getText().toString().equals("PO4"))
            anionMass = 95 * anionCount;
        // This test runs after the chain and is not part of it. The count text is parsed again as
        // a float, which succeeds because it already parsed as an int; Na count 1 with Cl count 1
        // gives 23 plus 35.5, which is 58.5.
        if(anionSymbol.getText().toString().equals("Cl"))
        {
            // Chlorine's mass is fractional, so this result is shown as a float
            float formulaMass = cationMass + 35.5F * Float.parseFloat(anionCountEdit.getText().toString());
            // String.valueOf on a float always shows a decimal part, so Ca count 1 with Cl count 2
            // displays 111.0.
            resultView.setText(String.valueOf(formulaMass));
        } else
        {
            resultView.setText(String.valueOf(cationMass + anionMass));
        }
    }
}
