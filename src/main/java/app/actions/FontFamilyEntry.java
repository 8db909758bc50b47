package app.actions;

import androidx.core.content.res.FontResourcesParserCompat;

/** A parsed font family resource (AndroidX's FontResourcesParserCompat.FamilyResourceEntry). */
public interface FontFamilyEntry extends FontResourcesParserCompat.FamilyResourceEntry {
}
