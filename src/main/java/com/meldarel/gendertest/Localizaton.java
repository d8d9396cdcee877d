/*
 * Holds the user-visible strings for two languages, Russian and English, in one static map and
 * returns the one for the active language. Each entry is stored under the language prefix joined
 * directly to the entry name. get fills the table on its first call and then looks up the active
 * prefix plus the requested name. setRussian and setEnglish only change which prefix later lookups
 * use, so switching language never reloads or alters the stored text. All state is static and
 * shared by every caller.
 */
package com.meldarel.gendertest;

import java.util.HashMap;
import java.util.Map;

public class Localizaton {
    /**
     * Prefix prepended to every lookup in get; it starts as "RU" and must match the prefixes
     * passed to set by addRu and addEn, otherwise every lookup finds nothing.
     */
    static  String currentLocale = "RU";
    /**
     * Keys are the prefix and name joined with no separator, for example "EN" + "StartBtn" gives
     * "ENStartBtn". Both prefixes are two letters long, so the same name in the two languages
     * always yields two distinct keys.
     */
    static Map<String,String> values = new HashMap<>();
    /**
     * Becomes true once setup has run, so get loads the table only on its first call.
     */
    static boolean isInit = false;


    /**
     * HashMap.put replaces any earlier value for the same key, so a later call with the same
     * language and name wins.
     */
    private static void  set(String locale,String name,String value){

        values.put(locale+name,value);


    }

    /**
     * Runs setup on the first call, then reads the entry for the active prefix. For example, after
     * setEnglish, get("YES") reads key "ENYES" and returns "Yes". A name with no entry in the
     * active language returns null from the map.
     */
    public static String get(String name){

        // Entries added through addRu or addEn before the first get are kept, but setup then runs
        // and overwrites any of them that share a name with its own entries.
        if (!Localizaton.isInit){
            setup();
            // setup has already set the flag itself, so this line keeps it true; later calls skip
            // loading either way.
            isInit = true;
        }

        return values.get(currentLocale+name);

    }


    /**
     * Registers every name twice, once per language, so switching language finds the same set of
     * names. Embedded \n characters split the longer texts into display lines.
     */
    private static void setup(){

        // Interface labels come first. WOMAN and MAN end with ": " so that a value can be appended
        // after the label.
        addRu("TestName","Тест на талант" );
        addEn("TestName","Test for talant");
        addRu("StartBtn","Начать");
        addEn("StartBtn","Start");
        addRu("MoreBtn","Еще");
        addEn("MoreBtn","More");
        addRu("RepeatBtn","Повторить");
        addEn("RepeatBtn","Repeat");
        addRu("RateBtn","Оценить");
        addEn("RateBtn","Rate");
        addRu("GetCat","Играть с котом");
        addEn("GetCat","Play with cat");
        addRu("YES","Да");
        addEn("YES","Yes");
        addRu("NO","Нет");
        addEn("NO","No");
        addRu("WOMAN","Женственность: ");
        addEn("WOMAN","Femininity: ");
        addRu("MAN","Мужественность: ");
        addEn("MAN","Manliness: ");
        // Question texts use the names T0 through T18, so a lookup built as "T" plus an index only
        // finds text for indexes 0 to 18 and returns null for anything outside that range.
        addRu("T0","Вера в судьбу" );
        addEn("T0","Belief in fate");
        addRu("T1","Вера в предзнаменование" );
        addEn("T1","Faith in a figure");
        addRu("T2","Вы бы хотели общаться с\nНострадамусом?" );
        addEn("T2","Would you like to chat\nwith Nostradamus?");
        addRu("T3","Положительные эмоции при\nупоминании Сталина?" );
        addEn("T3","Positive emotions at the\nmention of Stalin?");
        addRu("T4","Симпатизируете Шекспиру?" );
        addEn("T4","You sympathize\nwith Shakespeare?" );
        addRu("T5","Вы хотели бы видеть\nпрезидентом своей страны\nПетра I?" );
        addEn("T5","You would like to see\nPresident of the country\nPeter I?");
        addRu("T6","Вы знаете кто такой\nГригорий Явлинский?" );
        addEn("T6","You know who Grigory Yavlinsky?");
        addRu("T7","Индиру Ганди\nположительный персонаж?" );
        addEn("T7","Indira Gandhi\npositive character?");
        addRu("T8","Комфортнее в ванной,\nчем в гостиной?" );
        addEn("T8","Comfortable in the bathroom,\nthan in the living room?");
        addRu("T9","Часто бываете на кухне?" );
        addEn("T9","Often you spend time\nin the kitchen?");
        addRu("T10","Книга хороший подарок\nна день рождения?" );
        addEn("T10","The book is a good gift\nfor a birthday?");
        addRu("T11","Покупка новой вещи\nуспокаивает?" );
        addEn("T11","Buying new things\nIt calms?");
        addRu("T12","В отпуске купите сувенир?" );
        addEn("T12","On vacation buy a souvenir?");
        addRu("T13","Знакома игра 'догонялки'?" );
        addEn("T13","Familiar play 'catch-up'?");
        addRu("T14","Нравится игра 'дочки-матери'?" );
        addEn("T14","Liked the game 'mother-daughter'?");
        addRu("T15","Приятные воспоминания при\nупоминании слова 'больница'?" );
        addEn("T15","Pleasant memories at\nmention of the word 'hospital'?");
        addRu("T16","Робинзон Крузо положительный\nперсонаж?" );
        addEn("T16","Robinson Crusoe positive\ncharacter?");
        addRu("T17","Дюймовочка старше 5 лет?" );
        addEn("T17","Thumbelina older than 5 years?");
        addRu("T18","Присоединились бы к Тимуру\nи его команде?" );
        addEn("T18","Would join Timur\nand his team?");


        // Result texts use the names R0 through R11, following the same pattern as the questions,
        // so only indexes 0 to 11 have text.
        addRu("R0","Вы никогда не замечали\nза собой сильной тяги к\nспорту?Если нет, то обратите\nна это внимание, потому\nчто по результатам тестирования\nв Вас заложены эти способности.\nВозможно, они просто глубоко\nзапрятаны, если Вы сразу их\nне распознали. Попробуйте их развить." );
        addEn("R0","Have you ever noticed a strong\nthrust for the sport? If not,\npay attention to it, because\nthe results of testing these skills\nyou laid. Maybe they're just deeply\nhidden, if you do not recognize them\nimmediately. Try to develop them." );
        addRu("R1","Пока не поздно, серьезно подумайте\nо карьере финансиста. У Вас\nпросто талант притягивать\nк себе большие деньги." );
        addEn("R1","It is not too late to think\nseriously about a career financier.\nYou have a talent to attract\na lot of money." );
        addRu("R2","Из Вас мог бы получиться прекрасный\nврач. Чувство сострадания, присущее\nВам с рождения, постоянно толкало\nбы Вас на подвиги во врачебном искусстве.\nВполне возможно, что Вам удалось бы\nдаже открыть свою клинику, потому\nчто талант врача сочетается в Вас\nс практической жилкой." );
        addEn("R2","Because you could get a great doctor.\nThe feeling of compassion inherent\nin you from birth, constantly pushing\nyou to the exploits of the Healing Art.\nIt is possible that you have been\nable to even open his clinic because\nthe doctor combined talent in you\nwith a practical streak." );
        addRu("R3","Вы можете стать прекрасным педагогом.\nВ Вас прекрасным образом сочетаются\nоригинальность, изобретательность и\nорганизаторское чувство. Эти качества\nмогут стать незаменимыми для преподавателя.\nВы могли бы настолько разнообразить\nскучный учебный процесс, что по\nпрошествии многих лет Ваши ученики\nпомнили бы о Вас.\n" );
        addEn("R3","You can become an excellent teacher.\nAs you beautifully combines the\noriginality, creativity and managerial\nfeeling. These qualities can be\nindispensable for the teacher. You\ncould be so boring to diversify the\nlearning process, after many years\nof your students would remember about you." );
        addRu("R4","В Вас кипят слишком опасные страсти.\nВы настолько категоричны и независимы,\nчто можете натворить бед. Такие же\nпсихологические характеристики,\nкак у Вас, принадлежали «вершителям судеб»\n– революционерам, поэтому лучше всего\nпобороть в себе эти качества, чтобы\nвпоследствии не натворить бед.\n" );
        addEn("R4","As you boil too dangerous passion.\nYou are so categorical and independent,\nwhich can make mischief. The same\npsychological characteristics, like\nyou belong \"arbiters\" - the\nrevolutionaries, so it is best\nto overcome these qualities to\nsubsequently make mischief." );
        addRu("R5","Полностью Вы сможете реализовать\nсебя в семье. Поэтому не стоит\nособо гнаться за карьерой политика\nили военного, потому что судьба рано\nили поздно расставит все на свои\nместа. Самое главное, чтобы не\nбыло слишком поздно." );
        addEn("R5","You can fully realize themselves\nin the family. So do not particularly\npursue the career of a politician\nor military, because the fate sooner\nor later will put everything in its\nplace. Most importantly, it was too late." );
        addRu("R6","Вы настолько воинственны и отважны,\nчто могли бы стать прекрасным\nполководцем. Логичность, исполнительность\nи дисциплинированность являются\nосновными Вашими качествами.\nХорошенько подумайте о карьере\nвоенного. Быть может, здесь\nВы сможете в полной мере\n" );
        addEn("R6","You are so brave and warlike,\nthat would be a great commander.\nLogically, diligence and discipline\nare the main qualities of your.\nThink carefully about the career\nof the military. Maybe here you\nwill be able to fully" );
        addRu("R7","В Вас заложен очень большой потенциал\nтворческих способностей. Поэтому,\nесли Вы займетесь их раскрытием\nи развитием, то можете стать либо\nартистом, либо художником, либо\nмузыкантом, либо литератором.\nЗдесь уже все зависит от Ваших\nувлечений и желаний." );
        addEn("R7","As you laid great potential creative\nabilities. Therefore, if you prefer\nto use their discovery and\ndevelopment, it can be either an\nartist or an artist, or a musician,\nor writer. Here it all depends\non your interests and desires." );
        addRu("R8","У Вас высоко развиты ораторские\nспособности, поэтому Вы могли\nбы стать выдающимся политиком,\nвозможно, даже президентом.\nОбязательно воспользуйтесь своим талантом.\n" );
        addEn("R8","You are highly developed speaking\nskills, so you could become an\noutstanding politician, maybe\neven president. Be sure to use\nyour talent." );
        addRu("R9","У Вас очень велика тяга к естественным\nнаукам, поэтому карьера ученого\nподойдет Вам как нельзя лучше.\nВозможно, Вам суждено\n«сказать в науке новое слово»." );
        addEn("R9","You have a very high attraction\nto the natural sciences, so a\nscientist career will suit\nyou perfectly. Perhaps you meant\n\"to say a new word in science.\"" );
        addRu("R10","Вы – человек природы. Тяга к земле\nнастолько высока, что Вы могли\nбы посвятить этому жизнь,\nстав зоологом или ботаником." );
        addEn("R10","You - a man of nature. Link\nto the land is so high that you\ncould devote a life to become\na zoologist or a botanist." );
        addRu("R11","Вы слишком склонны к азартным играм,\nпоскольку любите риск и новизну.\nКстати, Вам бы подошла роль шулера\nи картежника. Но будьте осторожны,\nведь фортуна может изменить Вам,\nи деньги, если они нажиты нечестным\nпутем, способны легко исчезнуть." );
        addEn("R11","You are too prone to gambling\nbecause I enjoy the risk and\nnovelty. By the way, you would\nhave liked the role of tricksters\nand gambler. But be careful,\nbecause you can change the\nfortune and the money if\nthey are ill-gotten, can\neasily disappear." );

        // Sets the flag here as well, so the table counts as loaded even when setup is reached by
        // a route other than get.
        isInit = true;
    }

    /**
     * Affects only later get calls. Strings that a caller already fetched stay in the old language
     * until they are looked up again.
     */
    public static void setRussian(){
        currentLocale = "RU";
    }
    /**
     * Switches lookups to the "EN" prefix. The stored table is not touched, so calling this before
     * or after the first get gives the same result.
     */
    public static void setEnglish(){

        currentLocale = "EN";
    }
    /**
     * Public, so other code can add or replace a Russian entry. If this happens before the first
     * get, setup will overwrite any entry with the same name.
     */
    public static void addRu(String name, String  value){
        set("RU",name,value);
    }
    /**
     * The English counterpart of addRu, stored under the "EN" prefix with the same overwrite rule.
     */
    public static void addEn(String name, String  value){
        set("EN",name,value);
    }
}
