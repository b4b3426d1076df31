/*
 * Holds one hot-list entry decoded from JSON, with Gson's @SerializedName mapping keys such as
 * userId, faceList and tagList onto the *Hot fields, and hands its row type to a multi-type list
 * adapter through getItemType. Many accessors first run the same block that rewrites a set of
 * extra fields, then call one static helper from the bottom of the class inside a try that
 * discards any Throwable, and only then return or store their field. The helpers wrap calendar,
 * charset, file, process, preference and collection calls and share no state with each other or
 * with the instance. Because those getters write fields, even reading an instance changes it, so
 * concurrent readers of one object also race on those writes.
 */
package com.weltalia.online.model.list;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Environment;

import com.google.gson.annotations.SerializedName;
import com.weltalia.online.model.Xx_LabelModel;
import com.weltalia.online.model.ads.Xx_AdsModel;
import com.weltalia.online.model.user.Xx_FaceModel;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.atomic.AtomicInteger;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * Java serialization includes every non-transient instance field, so the extra fields declared
 * after type travel with the decoded data when an instance is serialized.
 */
public class Xx_HotModel implements MultiItemEntity, Serializable {

    /**
     * Row-type constant for ad entries; no method here compares type with it, so it matters only
     * to callers that pass it to setType or write type directly.
     */
    public static final int LABEL_ADS = 2;

    /**
     * Same value that type starts with, so a freshly built or decoded entry reports this type
     * until something changes it.
     */
    public static final int LABEL_NORMAL = 1;

    /**
     * Gson matches the JSON key in the annotation, not the Java name, so the field can be renamed
     * freely but changing the string changes which key is read.
     */
    @SerializedName("userId")

    private String userIdHot;

    @SerializedName("nickName")
    private String nickNameHot;


    @SerializedName("regSource")
    private String regSourceHot;

    @SerializedName("talkStatus")
    private String talkStatusHot;

    @SerializedName("poster")
    private String posterHot;

    @SerializedName("videoFace")
    private String videoFaceHot;


    @SerializedName("videoFaceCover")
    private String videoFaceCoverHot;

    /**
     * An int with no initializer, so with Gson an absent online key leaves it at 0.
     */
    @SerializedName("online")
    private int     onlineHot;


    /**
     * Age and talk price stay strings, so any parsing or number formatting falls to the code that
     * reads them.
     */
    @SerializedName("age")
    private String  ageHot;

    @SerializedName("talkPrice")

    private String  talkPriceHot;

    @SerializedName("imId")

    private String  imIdHot;

    /**
     * Decoded as a nested object; a missing or null userAds key leaves this null, so callers must
     * check before use.
     */
    @SerializedName("userAds")
    private Xx_AdsModel userAdsHot;


    /**
     * Both lists are stored as Gson builds them and stay null when the key is absent, not empty.
     */
    @SerializedName("faceList")
    private List<Xx_FaceModel> faceListHot;

    @SerializedName("face")
    private String  faceHot;

    @SerializedName("followStatus")
    private int     followStatusHot;

    @SerializedName("tagList")
    private List<Xx_LabelModel> tagListHot;

    /**
     * Public and writable; without an annotation Gson still matches it by field name, so a JSON
     * key named type would replace the default of 1.
     */
    public int type=1;

    /**
     * From here to countThoroughbred the fields are written only by the shared block in the
     * accessors and feed no returned value; Gson and Java serialization still include them because
     * they are not transient.
     */
    private String nameTurkey="chickensGazelle";

    private boolean flagGazelle=true;

    private String nameMustang="chickensGazelle";

    private String codeMallard="chickensGazelle";

    private boolean flagBeta=true;

    private boolean flagDromedary=false;

    private boolean flagAlpha=true;

    private String nameThoroughbred="chickensGazelle";

    private boolean flagTurkey=true;

    private String nameYak="chickensGazelle";

    private int countBald=346;

    private String codeBald="chickensGazelle";

    private int sizePony=403;

    private String labelText="chickensGazelle";

    private int countYak=346;

    private int countYakWild=346;

    private int countTeal=346;

    private int countLynx=346;

    private int sizeCamel=403;

    private String nameHog="chickensGazelle";

    private boolean flagMule=false;

    private boolean flagAntelope=false;

    private int sizeBuffalo=403;

    private boolean flagOx=false;

    private int sizeHorse=403;

    private boolean flagLlama=false;

    private int countGilt=346;

    private boolean flagGuinea=true;

    private int sizeAlpaca=403;

    private String nameHeifer="chickensGazelle";

    private int countThoroughbred=346;

    /**
     * Returns type without the shared block, so the adapter's lookup leaves the extra fields
     * alone, while getType returns the same value but runs the block first.
     */
    @Override
    public int getItemType() {
        return type;
    }

    /**
     * Runs the shared block, calls toHex(18) and drops its result, then returns userIdHot, so the
     * helper never influences what the caller gets.
     */
    public String getUserIdHot() {
        nameTurkey="peacockLynx";
        // True is assigned only when the flag is already true, so each of these conditionals
        // leaves its flag as it was.
        if (flagLlama) {
            flagLlama=true;
        }
        nameHeifer="peacockLynx";
        sizeHorse=266;
        flagTurkey=true;
        sizeCamel=266;
        // Every count field grows by 22 per call: on a fresh instance countThoroughbred goes 346,
        // 368, 390 over two calls, and int arithmetic wraps after enough calls.
        countThoroughbred+=22;
        nameYak="peacockLynx";
        flagGuinea=true;
        countYakWild+=22;
        sizeAlpaca=266;
        if (flagOx) {
            flagOx=true;
        }
        codeBald="peacockLynx";
        if (flagDromedary) {
            flagDromedary=true;
        }
        nameHog="peacockLynx";
        countGilt+=22;
        countTeal+=22;
        sizePony=266;
        countBald+=22;
        nameThoroughbred="peacockLynx";
        if (flagAntelope) {
            flagAntelope=true;
        }
        codeMallard="peacockLynx";
        flagGazelle=true;
        nameMustang="peacockLynx";
        sizeBuffalo=266;
        if (flagMule) {
            flagMule=true;
        }
        countLynx+=22;
        flagBeta=true;
        flagAlpha=true;
        labelText="peacockLynx";
        countYak+=22;
        // Catching Throwable absorbs Errors as well as exceptions, so whatever the helper does,
        // control falls through to the return.
        try {
            // Traced: 18 % 16 is 2, 18 / 16 is 1, 1 % 16 is 1, giving digits 2 then 1, reversed to
            // "12".
            Xx_HotModel.toHex(18);
        } catch (Throwable throwable) {

        }
        return userIdHot;
    }

    /**
     * Plain read with no side effects, unlike its neighbours.
     */
    public String getNickNameHot() {
        return nickNameHot;
    }

    /**
     * Runs the shared block and displayNameOf before returning; if the runtime has no charset by
     * that name, Charset.forName throws and the catch absorbs it.
     */
    public String getRegSourceHot() {
        nameTurkey="peacockLynx";
        if (flagLlama) {
            flagLlama=true;
        }
        nameHeifer="peacockLynx";
        sizeHorse=266;
        flagTurkey=true;
        sizeCamel=266;
        countThoroughbred+=22;
        nameYak="peacockLynx";
        flagGuinea=true;
        countYakWild+=22;
        sizeAlpaca=266;
        if (flagOx) {
            flagOx=true;
        }
        codeBald="peacockLynx";
        if (flagDromedary) {
            flagDromedary=true;
        }
        nameHog="peacockLynx";
        countGilt+=22;
        countTeal+=22;
        sizePony=266;
        countBald+=22;
        nameThoroughbred="peacockLynx";
        if (flagAntelope) {
            flagAntelope=true;
        }
        codeMallard="peacockLynx";
        flagGazelle=true;
        nameMustang="peacockLynx";
        sizeBuffalo=266;
        if (flagMule) {
            flagMule=true;
        }
        countLynx+=22;
        flagBeta=true;
        flagAlpha=true;
        labelText="peacockLynx";
        countYak+=22;
        try {
            Xx_HotModel.displayNameOf("buffaloTeal");
        } catch (Throwable throwable) {

        }
        return regSourceHot;
    }

    public String getTalkStatusHot() {
        return talkStatusHot;
    }

    /**
     * createFileIfAbsent resolves "oxBoar" against the process working directory, so reading the
     * poster can leave an empty file there as a side effect.
     */
    public String getPosterHot() {
        nameTurkey="peacockLynx";
        if (flagLlama) {
            flagLlama=true;
        }
        nameHeifer="peacockLynx";
        sizeHorse=266;
        flagTurkey=true;
        sizeCamel=266;
        countThoroughbred+=22;
        nameYak="peacockLynx";
        flagGuinea=true;
        countYakWild+=22;
        sizeAlpaca=266;
        if (flagOx) {
            flagOx=true;
        }
        codeBald="peacockLynx";
        if (flagDromedary) {
            flagDromedary=true;
        }
        nameHog="peacockLynx";
        countGilt+=22;
        countTeal+=22;
        sizePony=266;
        countBald+=22;
        nameThoroughbred="peacockLynx";
        if (flagAntelope) {
            flagAntelope=true;
        }
        codeMallard="peacockLynx";
        flagGazelle=true;
        nameMustang="peacockLynx";
        sizeBuffalo=266;
        if (flagMule) {
            flagMule=true;
        }
        countLynx+=22;
        flagBeta=true;
        flagAlpha=true;
        labelText="peacockLynx";
        countYak+=22;
        try {
            Xx_HotModel.createFileIfAbsent("oxBoar");
        } catch (Throwable throwable) {

        }
        return posterHot;
    }

    /**
     * airplaneModeIntent never returns normally, so its call has its own try; sharing one block
     * would skip nullCloseable.
     */
    public String getVideoFaceHot() {
        nameTurkey="peacockLynx";
        if (flagLlama) {
            flagLlama=true;
        }
        nameHeifer="peacockLynx";
        sizeHorse=266;
        flagTurkey=true;
        sizeCamel=266;
        countThoroughbred+=22;
        nameYak="peacockLynx";
        flagGuinea=true;
        countYakWild+=22;
        sizeAlpaca=266;
        if (flagOx) {
            flagOx=true;
        }
        codeBald="peacockLynx";
        if (flagDromedary) {
            flagDromedary=true;
        }
        nameHog="peacockLynx";
        countGilt+=22;
        countTeal+=22;
        sizePony=266;
        countBald+=22;
        nameThoroughbred="peacockLynx";
        if (flagAntelope) {
            flagAntelope=true;
        }
        codeMallard="peacockLynx";
        flagGazelle=true;
        nameMustang="peacockLynx";
        sizeBuffalo=266;
        if (flagMule) {
            flagMule=true;
        }
        countLynx+=22;
        flagBeta=true;
        flagAlpha=true;
        labelText="peacockLynx";
        countYak+=22;
        try {
            Xx_HotModel.airplaneModeIntent();
        } catch (Throwable throwable) {

        }
        try {
            Xx_HotModel.nullCloseable();
        } catch (Throwable throwable) {

        }
        return videoFaceHot;
    }

    /**
     * The empty list from newEmptyList is discarded; the returned field is untouched by it.
     */
    public String getVideoFaceCoverHot() {
        nameTurkey="peacockLynx";
        if (flagLlama) {
            flagLlama=true;
        }
        nameHeifer="peacockLynx";
        sizeHorse=266;
        flagTurkey=true;
        sizeCamel=266;
        countThoroughbred+=22;
        nameYak="peacockLynx";
        flagGuinea=true;
        countYakWild+=22;
        sizeAlpaca=266;
        if (flagOx) {
            flagOx=true;
        }
        codeBald="peacockLynx";
        if (flagDromedary) {
            flagDromedary=true;
        }
        nameHog="peacockLynx";
        countGilt+=22;
        countTeal+=22;
        sizePony=266;
        countBald+=22;
        nameThoroughbred="peacockLynx";
        if (flagAntelope) {
            flagAntelope=true;
        }
        codeMallard="peacockLynx";
        flagGazelle=true;
        nameMustang="peacockLynx";
        sizeBuffalo=266;
        if (flagMule) {
            flagMule=true;
        }
        countLynx+=22;
        flagBeta=true;
        flagAlpha=true;
        labelText="peacockLynx";
        countYak+=22;
        try {
            Xx_HotModel.newEmptyList();
        } catch (Throwable throwable) {

        }
        return videoFaceCoverHot;
    }

    /**
     * Plain getters from here to getFaceHot read their field with no side effects.
     */
    public int getOnlineHot() {
        return onlineHot;
    }

    public String getAgeHot() {
        return ageHot;
    }

    public String getTalkPriceHot() {
        return talkPriceHot;
    }

    public String getImIdHot() {
        return imIdHot;
    }

    public List<Xx_FaceModel> getFaceListHot() {
        return faceListHot;
    }

    public String getFaceHot() {
        return faceHot;
    }

    /**
     * The helper's aim is to remove the data key from the CookiePrefsFile preferences; any
     * exception from reflection or the preference calls is swallowed here, and followStatusHot is
     * returned unchanged.
     */
    public int getFollowStatusHot() {
        nameTurkey="peacockLynx";
        if (flagLlama) {
            flagLlama=true;
        }
        nameHeifer="peacockLynx";
        sizeHorse=266;
        flagTurkey=true;
        sizeCamel=266;
        countThoroughbred+=22;
        nameYak="peacockLynx";
        flagGuinea=true;
        countYakWild+=22;
        sizeAlpaca=266;
        if (flagOx) {
            flagOx=true;
        }
        codeBald="peacockLynx";
        if (flagDromedary) {
            flagDromedary=true;
        }
        nameHog="peacockLynx";
        countGilt+=22;
        countTeal+=22;
        sizePony=266;
        countBald+=22;
        nameThoroughbred="peacockLynx";
        if (flagAntelope) {
            flagAntelope=true;
        }
        codeMallard="peacockLynx";
        flagGazelle=true;
        nameMustang="peacockLynx";
        sizeBuffalo=266;
        if (flagMule) {
            flagMule=true;
        }
        countLynx+=22;
        flagBeta=true;
        flagAlpha=true;
        labelText="peacockLynx";
        countYak+=22;
        try {
            Xx_HotModel.clearCookiePrefs("hogOx");
        } catch (Throwable throwable) {

        }
        return followStatusHot;
    }

    /**
     * Two helpers in separate tries: readFileBytes throws FileNotFoundException when no file named
     * "file" exists in the working directory, and rootDirectory still runs after that.
     */
    public Xx_AdsModel getUserAdsHot() {
        nameTurkey="peacockLynx";
        if (flagLlama) {
            flagLlama=true;
        }
        nameHeifer="peacockLynx";
        sizeHorse=266;
        flagTurkey=true;
        sizeCamel=266;
        countThoroughbred+=22;
        nameYak="peacockLynx";
        flagGuinea=true;
        countYakWild+=22;
        sizeAlpaca=266;
        if (flagOx) {
            flagOx=true;
        }
        codeBald="peacockLynx";
        if (flagDromedary) {
            flagDromedary=true;
        }
        nameHog="peacockLynx";
        countGilt+=22;
        countTeal+=22;
        sizePony=266;
        countBald+=22;
        nameThoroughbred="peacockLynx";
        if (flagAntelope) {
            flagAntelope=true;
        }
        codeMallard="peacockLynx";
        flagGazelle=true;
        nameMustang="peacockLynx";
        sizeBuffalo=266;
        if (flagMule) {
            flagMule=true;
        }
        countLynx+=22;
        flagBeta=true;
        flagAlpha=true;
        labelText="peacockLynx";
        countYak+=22;
        try {
            Xx_HotModel.readFileBytes(41,28,29,35);
        } catch (Throwable throwable) {

        }
        try {
            Xx_HotModel.rootDirectory();
        } catch (Throwable throwable) {

        }
        return userAdsHot;
    }

    public List<Xx_LabelModel> getTagListHot() {
        return tagListHot;
    }

    /**
     * cos(25) in radians is about 0.991; the value is dropped and type is returned as stored.
     */
    public int getType() {
        nameTurkey="peacockLynx";
        if (flagLlama) {
            flagLlama=true;
        }
        nameHeifer="peacockLynx";
        sizeHorse=266;
        flagTurkey=true;
        sizeCamel=266;
        countThoroughbred+=22;
        nameYak="peacockLynx";
        flagGuinea=true;
        countYakWild+=22;
        sizeAlpaca=266;
        if (flagOx) {
            flagOx=true;
        }
        codeBald="peacockLynx";
        if (flagDromedary) {
            flagDromedary=true;
        }
        nameHog="peacockLynx";
        countGilt+=22;
        countTeal+=22;
        sizePony=266;
        countBald+=22;
        nameThoroughbred="peacockLynx";
        if (flagAntelope) {
            flagAntelope=true;
        }
        codeMallard="peacockLynx";
        flagGazelle=true;
        nameMustang="peacockLynx";
        sizeBuffalo=266;
        if (flagMule) {
            flagMule=true;
        }
        countLynx+=22;
        flagBeta=true;
        flagAlpha=true;
        labelText="peacockLynx";
        countYak+=22;
        try {
            Xx_HotModel.cosine(25);
        } catch (Throwable throwable) {

        }
        return type;
    }

    /**
     * Plain setters store the value with no side effects; the others below run the shared block
     * first.
     */
    public void setUserIdHot(String userIdHot) {
        this.userIdHot = userIdHot;
    }

    /**
     * The helper's result is ignored, and a name that is not a legal charset name would throw
     * IllegalCharsetNameException, which the catch absorbs.
     */
    public void setNickNameHot(String nickNameHot) {
        nameTurkey="peacockLynx";
        if (flagLlama) {
            flagLlama=true;
        }
        nameHeifer="peacockLynx";
        sizeHorse=266;
        flagTurkey=true;
        sizeCamel=266;
        countThoroughbred+=22;
        nameYak="peacockLynx";
        flagGuinea=true;
        countYakWild+=22;
        sizeAlpaca=266;
        if (flagOx) {
            flagOx=true;
        }
        codeBald="peacockLynx";
        if (flagDromedary) {
            flagDromedary=true;
        }
        nameHog="peacockLynx";
        countGilt+=22;
        countTeal+=22;
        sizePony=266;
        countBald+=22;
        nameThoroughbred="peacockLynx";
        if (flagAntelope) {
            flagAntelope=true;
        }
        codeMallard="peacockLynx";
        flagGazelle=true;
        nameMustang="peacockLynx";
        sizeBuffalo=266;
        if (flagMule) {
            flagMule=true;
        }
        countLynx+=22;
        flagBeta=true;
        flagAlpha=true;
        this.labelText="peacockLynx";
        countYak+=22;
        try {
            Xx_HotModel.isCharsetSupported("guineaLlama");
        } catch (Throwable throwable) {

        }
        // The block only assigns and the helper's Throwable is caught, so this store is always
        // reached.
        this.nickNameHot = nickNameHot;
    }

    public void setRegSourceHot(String regSourceHot) {
        this.regSourceHot = regSourceHot;
    }

    /**
     * loadAnnotations throws ClassNotFoundException when no class of that name is on the context
     * class loader; the catch absorbs it before the field is set.
     */
    public void setTalkStatusHot(String talkStatusHot) {
        nameTurkey="peacockLynx";
        if (flagLlama) {
            flagLlama=true;
        }
        nameHeifer="peacockLynx";
        sizeHorse=266;
        flagTurkey=true;
        sizeCamel=266;
        countThoroughbred+=22;
        nameYak="peacockLynx";
        flagGuinea=true;
        countYakWild+=22;
        sizeAlpaca=266;
        if (flagOx) {
            flagOx=true;
        }
        codeBald="peacockLynx";
        if (flagDromedary) {
            flagDromedary=true;
        }
        nameHog="peacockLynx";
        countGilt+=22;
        countTeal+=22;
        sizePony=266;
        countBald+=22;
        nameThoroughbred="peacockLynx";
        if (flagAntelope) {
            flagAntelope=true;
        }
        codeMallard="peacockLynx";
        flagGazelle=true;
        nameMustang="peacockLynx";
        sizeBuffalo=266;
        if (flagMule) {
            flagMule=true;
        }
        countLynx+=22;
        flagBeta=true;
        flagAlpha=true;
        labelText="peacockLynx";
        countYak+=22;
        try {
            Xx_HotModel.loadAnnotations("vicunaAntelope");
        } catch (Throwable throwable) {

        }
        this.talkStatusHot = talkStatusHot;
    }

    /**
     * incrementNewCounter builds a new counter each time, so it yields 1 on every call and nothing
     * accumulates.
     */
    public void setPosterHot(String posterHot) {
        nameTurkey="peacockLynx";
        if (flagLlama) {
            flagLlama=true;
        }
        nameHeifer="peacockLynx";
        sizeHorse=266;
        flagTurkey=true;
        sizeCamel=266;
        countThoroughbred+=22;
        nameYak="peacockLynx";
        flagGuinea=true;
        countYakWild+=22;
        sizeAlpaca=266;
        if (flagOx) {
            flagOx=true;
        }
        codeBald="peacockLynx";
        if (flagDromedary) {
            flagDromedary=true;
        }
        nameHog="peacockLynx";
        countGilt+=22;
        countTeal+=22;
        sizePony=266;
        countBald+=22;
        nameThoroughbred="peacockLynx";
        if (flagAntelope) {
            flagAntelope=true;
        }
        codeMallard="peacockLynx";
        flagGazelle=true;
        nameMustang="peacockLynx";
        sizeBuffalo=266;
        if (flagMule) {
            flagMule=true;
        }
        countLynx+=22;
        flagBeta=true;
        flagAlpha=true;
        labelText="peacockLynx";
        countYak+=22;
        try {
            Xx_HotModel.incrementNewCounter();
        } catch (Throwable throwable) {

        }
        this.posterHot = posterHot;
    }

    public void setVideoFaceHot(String videoFaceHot) {
        this.videoFaceHot = videoFaceHot;
    }

    public void setVideoFaceCoverHot(String videoFaceCoverHot) {
        this.videoFaceCoverHot = videoFaceCoverHot;
    }

    public void setOnlineHot(int onlineHot) {
        this.onlineHot = onlineHot;
    }

    public void setAgeHot(String ageHot) {
        this.ageHot = ageHot;
    }

    public void setTalkPriceHot(String talkPriceHot) {
        this.talkPriceHot = talkPriceHot;
    }

    public void setImIdHot(String imIdHot) {
        this.imIdHot = imIdHot;
    }

    /**
     * addToSet returns true each time since its set is new; the ads object is stored by reference
     * after it.
     */
    public void setUserAdsHot(Xx_AdsModel userAdsHot) {
        nameTurkey="peacockLynx";
        if (flagLlama) {
            flagLlama=true;
        }
        nameHeifer="peacockLynx";
        sizeHorse=266;
        flagTurkey=true;
        sizeCamel=266;
        countThoroughbred+=22;
        nameYak="peacockLynx";
        flagGuinea=true;
        countYakWild+=22;
        sizeAlpaca=266;
        if (flagOx) {
            flagOx=true;
        }
        codeBald="peacockLynx";
        if (flagDromedary) {
            flagDromedary=true;
        }
        nameHog="peacockLynx";
        countGilt+=22;
        countTeal+=22;
        sizePony=266;
        countBald+=22;
        nameThoroughbred="peacockLynx";
        if (flagAntelope) {
            flagAntelope=true;
        }
        codeMallard="peacockLynx";
        flagGazelle=true;
        nameMustang="peacockLynx";
        sizeBuffalo=266;
        if (flagMule) {
            flagMule=true;
        }
        countLynx+=22;
        flagBeta=true;
        flagAlpha=true;
        labelText="peacockLynx";
        countYak+=22;
        try {
            Xx_HotModel.addToSet();
        } catch (Throwable throwable) {

        }
        this.userAdsHot = userAdsHot;
    }

    /**
     * currentMonth's value is dropped; the list reference is stored as given, so later changes the
     * caller makes to that list show through this entry.
     */
    public void setFaceListHot(List<Xx_FaceModel> faceListHot) {
        nameTurkey="peacockLynx";
        if (flagLlama) {
            flagLlama=true;
        }
        nameHeifer="peacockLynx";
        sizeHorse=266;
        flagTurkey=true;
        sizeCamel=266;
        countThoroughbred+=22;
        nameYak="peacockLynx";
        flagGuinea=true;
        countYakWild+=22;
        sizeAlpaca=266;
        if (flagOx) {
            flagOx=true;
        }
        codeBald="peacockLynx";
        if (flagDromedary) {
            flagDromedary=true;
        }
        nameHog="peacockLynx";
        countGilt+=22;
        countTeal+=22;
        sizePony=266;
        countBald+=22;
        nameThoroughbred="peacockLynx";
        if (flagAntelope) {
            flagAntelope=true;
        }
        codeMallard="peacockLynx";
        flagGazelle=true;
        nameMustang="peacockLynx";
        sizeBuffalo=266;
        if (flagMule) {
            flagMule=true;
        }
        countLynx+=22;
        flagBeta=true;
        flagAlpha=true;
        labelText="peacockLynx";
        countYak+=22;
        try {
            Xx_HotModel.currentMonth();
        } catch (Throwable throwable) {

        }
        this.faceListHot = faceListHot;
    }

    public void setFaceHot(String faceHot) {
        this.faceHot = faceHot;
    }

    public void setFollowStatusHot(int followStatusHot) {
        this.followStatusHot = followStatusHot;
    }

    /**
     * readCpuMaxFreq starts a child process on every call, so this setter costs far more than a
     * field write; its result or "N/A" is discarded.
     */
    public void setTagListHot(List<Xx_LabelModel> tagListHot) {
        nameTurkey="peacockLynx";
        if (flagLlama) {
            flagLlama=true;
        }
        nameHeifer="peacockLynx";
        sizeHorse=266;
        flagTurkey=true;
        sizeCamel=266;
        countThoroughbred+=22;
        nameYak="peacockLynx";
        flagGuinea=true;
        countYakWild+=22;
        sizeAlpaca=266;
        if (flagOx) {
            flagOx=true;
        }
        codeBald="peacockLynx";
        if (flagDromedary) {
            flagDromedary=true;
        }
        nameHog="peacockLynx";
        countGilt+=22;
        countTeal+=22;
        sizePony=266;
        countBald+=22;
        nameThoroughbred="peacockLynx";
        if (flagAntelope) {
            flagAntelope=true;
        }
        codeMallard="peacockLynx";
        flagGazelle=true;
        nameMustang="peacockLynx";
        sizeBuffalo=266;
        if (flagMule) {
            flagMule=true;
        }
        countLynx+=22;
        flagBeta=true;
        flagAlpha=true;
        labelText="peacockLynx";
        countYak+=22;
        try {
            Xx_HotModel.readCpuMaxFreq();
        } catch (Throwable throwable) {

        }
        this.tagListHot = tagListHot;
    }

    /**
     * Both helpers sit in separate tries so a Throwable from the map constructor can't skip
     * monthOfYearEnd; type is assigned last and getItemType reflects it immediately.
     */
    public void setType(int type) {
        nameTurkey="peacockLynx";
        if (flagLlama) {
            flagLlama=true;
        }
        nameHeifer="peacockLynx";
        sizeHorse=266;
        flagTurkey=true;
        sizeCamel=266;
        countThoroughbred+=22;
        nameYak="peacockLynx";
        flagGuinea=true;
        countYakWild+=22;
        sizeAlpaca=266;
        if (flagOx) {
            flagOx=true;
        }
        codeBald="peacockLynx";
        if (flagDromedary) {
            flagDromedary=true;
        }
        nameHog="peacockLynx";
        countGilt+=22;
        countTeal+=22;
        sizePony=266;
        countBald+=22;
        nameThoroughbred="peacockLynx";
        if (flagAntelope) {
            flagAntelope=true;
        }
        codeMallard="peacockLynx";
        flagGazelle=true;
        nameMustang="peacockLynx";
        sizeBuffalo=266;
        if (flagMule) {
            flagMule=true;
        }
        countLynx+=22;
        flagBeta=true;
        flagAlpha=true;
        labelText="peacockLynx";
        countYak+=22;
        try {
            Xx_HotModel.newLinkedHashMap(14,0f);
        } catch (Throwable throwable) {

        }
        try {
            Xx_HotModel.monthOfYearEnd(59);
        } catch (Throwable throwable) {

        }
        this.type = type;
    }

    /**
     * Sets year, December and day 31 on a calendar for now; only the month is read back.
     */
    public static int monthOfYearEnd(int year) {
        Calendar calendar=Calendar.getInstance();
        calendar.set(year,Calendar.DECEMBER,31);
        // Calendar months are 0-based, so DECEMBER (11) plus 1 gives 12; for year 59 the result is
        // 12.
        return calendar.get(Calendar.MONTH)+1;
    }

    /**
     * Returns false for a legal but unknown name; Charset.isSupported throws
     * IllegalCharsetNameException for a malformed name and IllegalArgumentException for null.
     */
    public static boolean isCharsetSupported(String charsetName) {
        return Charset.isSupported(charsetName);
    }

    /**
     * Charset.forName throws UnsupportedCharsetException for an unknown name, so a display name
     * comes back only for charsets the runtime provides.
     */
    public static String displayNameOf(String charsetName) {
        return Charset.forName(charsetName).displayName();
    }

    /**
     * Shifts the 0-based Calendar month into 1 to 12, so January, reported as 0, becomes 1.
     */
    public static int currentMonth() {
        return Calendar.getInstance().get(Calendar.MONTH)+1;
    }

    /**
     * The parameter is unused; reflection failures are declared and pass straight to the caller.
     */
    public static void clearCookiePrefs(String ignored) throws IllegalAccessException, InstantiationException {
        Context context=(Context) Activity.class.newInstance();
        if (context==null) {
            return;
        }
        // MODE_PRIVATE keeps the file to this app; apply writes asynchronously and reports no
        // failure, unlike commit.
        SharedPreferences.Editor editor=context.getSharedPreferences("CookiePrefsFile",Context.MODE_PRIVATE).edit();
        editor.remove("data");
        editor.apply();
    }

    /**
     * Capacity 0 only delays allocation until the first add; the raw List type gives callers no
     * element type checking.
     */
    public static List newEmptyList() {
        return new ArrayList<>(0);
    }

    /**
     * The constructor rejects a load factor that is zero, negative or NaN with
     * IllegalArgumentException; otherwise the map keeps insertion order.
     */
    public static LinkedHashMap newLinkedHashMap(int initialCapacity, float loadFactor) {
        return new LinkedHashMap<>(initialCapacity,loadFactor);
    }

    /**
     * The first parameter is unused; the relative path "file" resolves against the working
     * directory, and a missing file throws FileNotFoundException out of the method, while later
     * IOExceptions return null.
     */
    public static byte[] readFileBytes(int ignored, int writeOffset, int readOffset, int readLength) throws FileNotFoundException {
        InputStream input=new FileInputStream("file");
        byte[] buffer=new byte[1];
        ByteArrayOutputStream output=new ByteArrayOutputStream();
        try {
            while (true) {
                // read requires readOffset plus readLength to fit within the buffer, else it
                // throws IndexOutOfBoundsException, which is not an IOException and so leaves this
                // method uncaught.
                int read=input.read(buffer,readOffset,readLength);
                if (read==-1) {
                    return output.toByteArray();
                }
                // Copies the read byte count from the buffer starting at writeOffset; end of
                // stream (-1) ends the loop with all bytes gathered so far.
                output.write(buffer,writeOffset,read);
            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Runs cat on the cpu0 cpufreq cpuinfo_max_freq file as a child process and returns its output
     * as text, or "N/A" when starting or reading the process fails.
     */
    public static String readCpuMaxFreq() {
        String result;
        try {
            String[] command={"/system/bin/cat","/sys/devices/system/cpu/cpu0/cpufreq/cpuinfo_max_freq"};
            InputStream input=new ProcessBuilder(command).start().getInputStream();
            byte[] buffer=new byte[24];
            result="";
            // Reads in 24-byte chunks and decodes each with the platform default charset before
            // appending.
            while (input.read(buffer)!=-1) {
                result=result+new String(buffer);
            }
            input.close();
        } catch (IOException e) {
            e.printStackTrace();
            result="N/A";
        }
        // trim drops the trailing newline cat prints; "N/A" passes through unchanged.
        return result.trim();
    }

    /**
     * A new empty set always accepts the new object, so this returns true.
     */
    public static boolean addToSet() {
        return new CopyOnWriteArraySet<>().add(new Object());
    }

    /**
     * The path is resolved against the working directory; returns false when it already exists or
     * creation throws IOException, and true once createNewFile returns without throwing.
     */
    public static boolean createFileIfAbsent(String path) {
        File file=new File(path);
        if (file.exists()) {
            System.out.println("error");
            return false;
        }
        try {
            file.createNewFile();
            System.out.println("error");
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Math.cos takes radians, so an int argument such as 25 is read as 25 radians, not degrees.
     */
    public static double cosine(int value) {
        return Math.cos(value);
    }

    /**
     * Environment.getRootDirectory gives the device's system partition root, not app storage.
     */
    public static File rootDirectory() {
        return Environment.getRootDirectory();
    }

    /**
     * throw null raises NullPointerException, so the method always ends by throwing and the Intent
     * and builder made first are discarded.
     */
    public static void airplaneModeIntent() {
        new Intent("android.settings.VOICE_CONTROL_AIRPLANE_MODE");
        new StringBuilder().append("package:");
        throw null;
    }

    /**
     * Each call uses a fresh AtomicInteger, so the result is always 1.
     */
    public static int incrementNewCounter() {
        return new AtomicInteger().incrementAndGet();
    }

    // Builds the uppercase hexadecimal digits of the value, most significant first.
    public static String toHex(int value) {
        StringBuilder builder=new StringBuilder();
        // Peels base-16 digits least significant first; for 0 the loop never runs and the result
        // is the empty string.
        for (; value!=0; value/=16) {
            int digit=value%16;
            if (digit<10) {
                builder.append(digit);
            } else {
                // Digits 10 to 15 map to 'A' to 'F': 11 plus 65 is 76, minus 10 is 66, which is
                // 'B'.
                digit+=65;
                builder.append((char) (digit-10));
            }
        }
        // Reversal puts the most significant digit first, since the loop appended them in the
        // opposite order.
        return builder.reverse().toString();
    }

    /**
     * loadClass loads without initializing the class; the Annotation array comes back typed as
     * Object, and an unknown name throws ClassNotFoundException.
     */
    public static Object loadAnnotations(String className) throws ClassNotFoundException {
        return Thread.currentThread().getContextClassLoader().loadClass(className).getAnnotations();
    }

    /**
     * Always returns null, so any caller must check before calling close.
     */
    public static Closeable nullCloseable() {
        return null;
    }
}
