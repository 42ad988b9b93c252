package belritor.wordtojpg.converter;

// the download job of downloadservice: an httpjob
public class hj extends httpjob {
}
